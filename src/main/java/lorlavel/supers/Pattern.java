/*
 * Base for timed screen patterns chained through next, where null marks the last one. start stamps
 * starttime from ginfo.currenttime. Subclasses compare the elapsed time with limit in isFinished
 * and carry out their behaviour in move, so start must be called first.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

/*画面(GameDisplay)のパターン(動き)を定義する*/
public abstract class Pattern {
	protected Pattern next = null;	/* 次のパターン。もう無い場合はnull*/
	protected long limit;			/* このパターンの表示期間(ミリ秒)*/
	protected long starttime;		/* このPatternのスタート時間*/

	public Pattern() { }

	/* 次のパターンを設定する。指定しない場合はnullが設定されている*/
	public void setNext(Pattern pt) { this.next = pt; }
	/* 次のパターンを返す。次のパターンが無い場合はnullを返す*/
	public Pattern getNext() { return next; }

	/* このPatternの表示期間を設定する*/
	public void setLimit(long l) { this.limit = l; }

	/* このPatternのスタート時間を設定する*/
	public void start(GraphicsInfo ginfo) {
		// Until this runs, starttime stays 0, so elapsed-time checks would measure from time zero.
		this.starttime = ginfo.currenttime;
	}

	/* このPatternを終了させるかを返す。表示期間を終了したかを返すのが一般的*/
	public abstract boolean isFinished(GraphicsInfo ginfo);

	/* このPatternの動きを再現する*/
	public abstract void move(GraphicsInfo ginfo, Stage stage);
}
