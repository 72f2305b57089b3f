/*
 * Fires aimed shooters directly at a stage with the enemy at (1000,100) and the player at
 * (300,350), then measures each velocity's angle from the line to the player with offAim, and its
 * length. EvenShooter must give four shots at -15, -5, 5 and 15 degrees with speed 320.
 * TargetShooter must send two scouts straight at the player at 100. The last boss's front shot
 * must be one bullet on the line at 240.
 */
package lorlavel.shooters;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import lorlavel.Harness;
import lorlavel.stage.BossC;
import lorlavel.supers.BulletChara;
import lorlavel.supers.GameChara;
import lorlavel.supers.Stage;
import lorlavel.supers.Vector2D;
import lorlavel.supers.ZakoChara;

/** Shots aimed at the player: Vector2D's rotation, difference and normalisation, and SogekiShooter. */
class AimedShooterTest {

	/** Degrees from the line enemy to player round to the vector v. */
	static double offAim(Stage stage, GameChara from, Vector2D v) {
		// atan2 gives the aim angle, and IEEEremainder by 2π wraps the difference into -π..π, so a
		// vector 350 degrees round reads as -10.
		double aim = Math.atan2(stage.getPlayer().position.y - from.position.y, stage.getPlayer().position.x - from.position.x);
		return Math.toDegrees(Math.IEEEremainder(Math.atan2(v.y, v.x) - aim, 2 * Math.PI));
	}

	static List<BulletChara> visible(List<BulletChara> pool) {
		List<BulletChara> shown = new ArrayList<BulletChara>();
		for (BulletChara b : pool) {
			if (b.visible) {
				shown.add(b);
			}
		}
		return shown;
	}

	@Test
	void evenShotsSpreadRoundTheAimAndScoutsHeadForThePlayer() {
		Harness h = new Harness();
		h.play(0);
		Stage stage = h.stage();
		// The shooters are called outside Harness.frame, which is where ginfo.g is otherwise set,
		// so a Graphics is supplied here for their drawing.
		h.ginfo.g = new BufferedImage(1280, 400, BufferedImage.TYPE_INT_RGB).createGraphics();
		stage.getEnemy().position.setLocation(1000, 100);
		stage.getPlayer().position.setLocation(300, 350);

		EvenShooter.singleton.shoot(h.ginfo, stage);
		List<BulletChara> shots = visible(stage.getBullets_E());
		double[] offsets = new double[shots.size()];
		for (int i = 0; i < offsets.length; i++) {
			offsets[i] = offAim(stage, stage.getEnemy(), shots.get(i).vector);
			assertEquals(320, Math.sqrt(shots.get(i).vector.lengthSquare()), 1e-9);
		}
		assertArrayEquals(new double[] { -15, -5, 5, 15 }, offsets, 1e-9);

		TargetShooter.singleton.shoot(h.ginfo, stage);
		int scouts = 0;
		for (ZakoChara z : stage.getTeisatus_E()) {
			if (z.visible) {
				scouts++;
				assertEquals(100, Math.sqrt(z.vector.lengthSquare()), 1e-9);
				assertEquals(0, offAim(stage, z, z.vector), 1e-9);
			}
		}
		assertEquals(2, scouts);
	}

	@Test
	void theLastBossFrontShotIsOneBulletAimedAtThePlayer() {
		Harness h = new Harness();
		h.play(2);
		Stage stage = h.stage();
		BossC boss = (BossC) stage.getEnemy();
		// Above y 70 the entry pattern and the next one end at once, so the front shot comes third.
		boss.position.y = 60;
		h.frames(2);
		assertEquals(0, visible(stage.getBullets_E()).size());
		h.frame(30);
		List<BulletChara> shots = visible(stage.getBullets_E());
		assertEquals(1, shots.size());
		assertEquals(0, offAim(stage, boss, shots.get(0).vector), 1e-9);
		assertEquals(240, Math.sqrt(shots.get(0).vector.lengthSquare()), 1e-9);
	}
}
