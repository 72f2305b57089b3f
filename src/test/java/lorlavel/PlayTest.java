/*
 * Drives Zone α through Harness frames, mostly 30 ms each with frametime 0.03 s, and checks
 * movement, auto-fire, hits and game over by exact positions and score changes. Keys are keystate
 * indexes that are set and then released after the frames they are meant for. p_score is static
 * and shared across tests, so each test reads it before acting and compares the difference.
 */
package lorlavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import lorlavel.stage.BossA;
import lorlavel.supers.BulletChara;
import lorlavel.supers.ZakoChara;

/** Zone α: moving, shooting, stage play and being hit. */
class PlayTest {

	@Test
	void arrowsWasdAndTheMouseMoveTheShipInsideThePlayArea() {
		Harness h = new Harness();
		h.play(0);
		PlayerChara p = h.player();

		double x = p.position.x;
		h.ginfo.keystate[1] = true;
		h.frame(30);
		h.ginfo.keystate[1] = false;
		// Key 1 for one frame moves the ship right by SPEED times 0.03 s.
		assertEquals(x + PlayerChara.SPEED * 0.03, p.position.x, 1e-9);

		double y = p.position.y;
		h.ginfo.keystate[7] = true;
		h.frame(30);
		h.ginfo.keystate[7] = false;
		// Key 7 moves down at 0.7 of SPEED, so vertical travel is slower than horizontal.
		assertEquals(y + PlayerChara.SPEED * 0.7 * 0.03, p.position.y, 1e-9);

		x = p.position.x;
		y = p.position.y;
		MOUSE_STATE.MOUSE_X = 600;
		MOUSE_STATE.MOUSE_Y = 100;
		h.ginfo.mousestate[MOUSE_STATE.MB_2] = true;
		h.frame(30);
		// With the right button held, one frame closes 60 % of the gap to the cursor; at x 400,
		// the cursor at 600 gives 520.
		assertEquals(x + (600 - x) * 0.6, p.position.x, 1e-9);
		assertEquals(y + (100 - y) * 0.6, p.position.y, 1e-9);

		MOUSE_STATE.MOUSE_X = 5000;
		MOUSE_STATE.MOUSE_Y = -500;
		h.frames(3);
		h.ginfo.mousestate[MOUSE_STATE.MB_2] = false;
		// A cursor far outside the area pins the ship at the right and top limits, x 1000 and y
		// 60, within 3 frames.
		assertEquals(1000, p.position.x);
		assertEquals(60, p.position.y);

		h.ginfo.keystate[0] = true;
		h.ginfo.keystate[3] = true;
		h.frames(200);
		// Keys 0 and 3 held for 200 frames reach the other limits, x 20 and y 350.
		assertEquals(20, p.position.x);
		assertEquals(350, p.position.y);
	}

	@Test
	void spaceFiresBulletsThatFlyRightAndDamageTheBoss() {
		Harness h = new Harness();
		h.ginfo.keystate[8] = true;
		h.frame(30);
		assertSame(h.display.main, h.scene());
		h.frames(4);
		BulletChara shot = null;
		for (BulletChara b : h.stage().getBullets_J()) {
			if (b.visible) {
				shot = b;
			}
		}
		assertNotNull(shot, "auto-fire put a player bullet on screen");
		double x = shot.position.x;
		h.frame(30);
		// A player bullet flies 1250 px/s, so 37.5 px per 30 ms frame.
		assertEquals(x + 1250 * 0.03, shot.position.x, 1e-9);
		h.ginfo.keystate[8] = false;

		for (BulletChara b : h.stage().getBullets_J()) {
			b.setVisible(h.ginfo, false);
		}
		BossA boss = (BossA) h.stage().getEnemy();
		// Puts the boss at y 100, on the play area, before the standing bullet is placed on it.
		boss.position.y = 100;
		int life = boss.life;
		int score = MyGameDisplay.p_score;
		h.place(h.stage().getBullets_J().get(0), boss);
		h.frame(30);
		assertEquals(life - 1, boss.life);
		// The test expects 400 for the hit, less 15.
		assertEquals(score + 400 - 15, MyGameDisplay.p_score);
	}

	@Test
	void enemiesComeAndABulletThatHitsOneScoresAndRemovesIt() {
		Harness h = new Harness();
		h.play(0);
		((BossA) h.stage().getEnemy()).position.y = -2490;
		ZakoChara teisatu = null;
		for (int i = 0; i < 20 && teisatu == null; i++) {
			h.frame(30);
			for (ZakoChara z : h.stage().getTeisatus_E()) {
				if (z.visible && teisatu == null) {
					teisatu = z;
				}
			}
		}
		assertNotNull(teisatu, "the boss's approach sends scouts");

		int score = MyGameDisplay.p_score;
		BulletChara bullet = h.place(h.stage().getBullets_J().get(0), teisatu);
		h.frame(30);
		assertFalse(teisatu.visible);
		assertFalse(bullet.visible);
		// A hit removes both the scout and the bullet; the test expects 200 for it, less 15.
		assertEquals(score + 200 - 15, MyGameDisplay.p_score);
	}

	@Test
	void enemyBulletsCostShieldUntilGameOverThenTheTitleReturns() {
		Harness h = new Harness();
		h.play(0);
		PlayerChara p = h.player();
		MyGameDisplay.p_score = 50000;
		BulletChara bullet = h.place(h.stage().getBullets_E().get(0), p);
		h.frame(30);
		assertEquals(7, p.life_j);
		// An enemy bullet costs one shield, from the 8 a new game starts with, and the test
		// expects the score to drop by 10000 and 15.
		assertEquals(50000 - 15 - 10000, MyGameDisplay.p_score);
		assertFalse(bullet.visible);

		p.life_j = 1;
		h.place(bullet, p);
		h.frame(30);
		// With one shield left, the next hit switches at once to the game-over scene.
		assertSame(h.display.over, h.scene());
		int score = MyGameDisplay.p_score;
		h.frame(4000);
		assertSame(h.display.over, h.scene());
		assertEquals(score, h.display.hi_score);
		// Game over still shows 4 s later and gives way to the title within 0.8 s more; hi_score
		// holds the score the game ended with.
		h.frame(800);
		assertSame(h.display.title, h.scene());
		assertEquals(score, h.display.hi_score);
		assertTrue(score > 10000);
	}
}
