/*
 * Checks the scenes that follow a boss's fall by setting its life to 0 and then stepping the
 * Harness clock with large single frames, so each change is timed by elapsed clock time. Ending A
 * is reached with 1,000,000 points and ending B with 0. The last test calls KantaiPool directly to
 * count fleet losses.
 */
package lorlavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import lorlavel.stage.BossA;
import lorlavel.stage.BossC;
import lorlavel.supers.KantaiPool;

/** The Zone Clear scene, the next zone and the two endings. */
class SceneTest {

	@Test
	void aBossAtNoLifeClearsTheZoneAndZoneBetaStarts() {
		Harness h = new Harness();
		h.play(0);
		((BossA) h.stage().getEnemy()).life = 0;
		h.frame(30);
		assertSame(h.display.clear, h.scene());
		// Clear still shows 7 s after it began, and Zone β, stage 1, is current within the next
		// second.
		h.frame(7000);
		assertSame(h.display.clear, h.scene());
		h.frame(1000);
		assertSame(h.display.main, h.scene());
		assertEquals(1, h.display.stagenum);
		assertSame(h.display.stagelist.get(1), h.stage());
	}

	@Test
	void aMillionPointsPlaysEndingAAndReturnsToTheTitle() {
		Harness h = new Harness();
		// play(2) jumps to the third stage, whose boss is a BossC.
		h.play(2);
		MyGameDisplay.p_score = 1_000_000;
		((BossC) h.stage().getEnemy()).life = 0;
		h.frame(30);
		assertSame(h.display.clear, h.scene());
		// Ending A is still on screen after 23 s more and back at the title within half a second
		// after that.
		for (int t = 0; t < 23; t++) {
			h.frame(1000);
		}
		assertSame(h.display.clear, h.scene());
		h.frame(500);
		assertSame(h.display.title, h.scene());
	}

	@Test
	void endingBShowsTheLossesAndWReturnsOnlyOnceThePromptIsUp() {
		Harness h = new Harness();
		h.play(2);
		MyGameDisplay.p_score = 0;
		((BossC) h.stage().getEnemy()).life = 0;
		h.frame(30);
		// 6 s after the clear, key 4 (A) latches sonsitu on, key 5 (D) turns it off, and key 6 (W)
		// does not leave clear yet.
		h.frame(6000);
		h.ginfo.keystate[4] = true;
		h.frame(30);
		h.ginfo.keystate[4] = false;
		h.frame(30);
		assertTrue(h.display.sonsitu, "A latches the loss counts on");
		h.ginfo.keystate[5] = true;
		h.frame(30);
		h.ginfo.keystate[5] = false;
		assertFalse(h.display.sonsitu, "D hides them");

		h.ginfo.keystate[6] = true;
		h.frame(30);
		assertSame(h.display.clear, h.scene());
		// The title returns within a further 17.5 s.
		h.frame(17500);
		assertSame(h.display.title, h.scene());
	}

	@Test
	void aFleetShipPassedByTwoBeamsIsLostOnce() {
		new Harness();
		MyGameDisplay.d_score = 0;
		MyGameDisplay.t_score = 0;
		// Two R entries share the plain ship's y and two L entries share the T ship's y; one hit
		// test must raise d_score and t_score by exactly 1 each.
		KantaiPool.newKantai(100, 50);
		KantaiPool.newKantai_R(40, 50);
		KantaiPool.newKantai_R(60, 50);
		KantaiPool.newKantai_T(100, 100);
		KantaiPool.newKantai_L(140, 100);
		KantaiPool.newKantai_L(160, 100);
		KantaiPool.hitTestKantai();
		assertEquals(1, MyGameDisplay.d_score);
		assertEquals(1, MyGameDisplay.t_score);
	}
}
