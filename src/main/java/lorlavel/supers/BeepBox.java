/*
 * Plays sound effects through clips held as static fields of MyGameDisplay. Each beep method does
 * nothing unless the shared beep_on flag equals 1. Otherwise it sets the clip's master gain from
 * the shared linear volume beep_vol through controlByLinearScalar, starts the clip and rewinds it
 * to frame 0. All four methods share the same gain path and differ only in which clip they use and
 * whether a clip that is still playing is skipped.
 */
package lorlavel.supers;

import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;

import lorlavel.MyGameDisplay;

public class BeepBox{

	public void beep01() throws LineUnavailableException {	// 波の音
		if(MyGameDisplay.beep_on == 1) {	// 設定で音オンの時
			// While this clip is still playing, the request is dropped, so a repeated effect does
			// not cut itself off.
			if(!MyGameDisplay.clip_c.isRunning()) {	// 現在音再生中ではないので再生する
				FloatControl control_c = (FloatControl) MyGameDisplay.clip_c.getControl(FloatControl.Type.MASTER_GAIN);
				controlByLinearScalar(control_c, MyGameDisplay.beep_vol);
				MyGameDisplay.clip_c.start();
				MyGameDisplay.clip_c.setFramePosition(0);	//frame位置リセット
			}
		}
	}

	public void beep02() throws LineUnavailableException {	// どん
		if(MyGameDisplay.beep_on == 1) {	// 設定で音オンの時
			if(!MyGameDisplay.clip_g.isRunning()) {	// 現在音再生中ではないので再生する
				FloatControl control_g = (FloatControl) MyGameDisplay.clip_g.getControl(FloatControl.Type.MASTER_GAIN);
				controlByLinearScalar(control_g, MyGameDisplay.beep_vol);
				MyGameDisplay.clip_g.start();
				MyGameDisplay.clip_g.setFramePosition(0);	//frame位置リセット
			}
		}
	}

	public void beep03() throws LineUnavailableException {	// ぴこっ
		if(MyGameDisplay.beep_on == 1) {	// 設定で音オンの時
			// There is no isRunning check here, so a call during playback resets the gain and
			// rewinds the same clip to its start.
			FloatControl control_a = (FloatControl) MyGameDisplay.clip_a.getControl(FloatControl.Type.MASTER_GAIN);
			controlByLinearScalar(control_a, MyGameDisplay.beep_vol);
			MyGameDisplay.clip_a.start();
			MyGameDisplay.clip_a.setFramePosition(0);	//frame位置リセット
		}
	}

	public void beep09() throws LineUnavailableException {	// ファイヤ
		if(MyGameDisplay.beep_on == 1) {	// 設定で音オンの時
			if(!MyGameDisplay.clip_f.isRunning()) {	// 現在音再生中ではないので再生する
				FloatControl control_f = (FloatControl) MyGameDisplay.clip_f.getControl(FloatControl.Type.MASTER_GAIN);
				controlByLinearScalar(control_f, MyGameDisplay.beep_vol);
				MyGameDisplay.clip_f.start();
				MyGameDisplay.clip_f.setFramePosition(0);	//frame位置リセット
			}
		}
	}

	/**
	 * Converts a linear amplitude factor to decibels as 20·log10, the unit MASTER_GAIN uses: 1.0
	 * gives 0 dB, 0.5 about -6.02 dB and 0.1 gives -20 dB. The scalar must be positive, because 0
	 * gives negative infinity.
	 */
	private void controlByLinearScalar(FloatControl control, double linearScalar) {
		control.setValue((float)Math.log10(linearScalar) * 20);
	}

}
