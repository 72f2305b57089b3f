/*
 * On the title, key 7 pressed for one frame and released steps beep_vol through 0.5, 1.0, 1.5 and
 * back to 0, and clip_c's master gain follows in dB, with 0 read as -80; the title stays current.
 * Space, or the right mouse button, starts Zone α with all three scores reset and the shield at 8.
 */
package lorlavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.sound.sampled.FloatControl;

import org.junit.jupiter.api.Test;

/** The title's S key and its start. */
class TitleTest {

	@Test
	void sStepsTheVolumeAndTheBeepFollowsWithoutStarting() {
		Harness h = new Harness();
		double[] volumes = { 0.5, 1.0, 1.5, 0 };
		for (double vol : volumes) {
			h.ginfo.keystate[7] = true;
			h.frame(30);
			h.ginfo.keystate[7] = false;
			h.frame(30);
			assertEquals(vol, MyGameDisplay.beep_vol);
			FloatControl gain = (FloatControl) MyGameDisplay.clip_c.getControl(FloatControl.Type.MASTER_GAIN);
			// For example, 0.5 gives about -6.02 dB and 1.5 about 3.52 dB.
			assertEquals(vol == 0 ? -80 : 20 * Math.log10(vol), gain.getValue(), 0.01);
		}
		assertSame(h.display.title, h.scene());
	}

	@Test
	void spaceOrTheRightButtonStartsZoneAlphaWithScoresReset() {
		for (int input = 0; input < 2; input++) {
			Harness h = new Harness();
			MyGameDisplay.p_score = 12345;
			MyGameDisplay.d_score = 3;
			MyGameDisplay.t_score = 4;
			if (input == 0) {
				h.ginfo.keystate[8] = true;
			} else {
				h.ginfo.mousestate[MOUSE_STATE.MB_2] = true;
			}
			h.frame(30);
			assertSame(h.display.main, h.scene());
			assertSame(h.display.stagelist.get(0), h.stage());
			assertEquals(0, MyGameDisplay.p_score + MyGameDisplay.d_score + MyGameDisplay.t_score);
			assertEquals(8, h.player().life_j);
		}
	}
}
