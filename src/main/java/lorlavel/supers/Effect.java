/*
 * Derives animation values from ginfo.currenttime, so they repeat each period without kept state.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

/**
 * 時刻から求める演出用の値。
 */
public class Effect {

	/* fromからtoへ線形に変わる値を、periodミリ秒周期で繰り返す*/
	public static double linear(GraphicsInfo ginfo, long period, double from, double to) {
		return from + (to - from) * (ginfo.currenttime % period) / period;
	}
}
