/*
 * Base for screens: a static field shared by all screens holds the current one, each screen keeps
 * its start time, and subclasses render in show.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public abstract class GameDisplay {
	protected static GameDisplay current = null;

	protected long starttime = 0;	// このDisplayのスタート時刻
	public void setStartTime(long st) { this.starttime = st; }	// スタート時刻を設定する

	public GameDisplay getCurrentDisplay() { return current; }	// 現在表示している画面を返す

	/* 画面を表示する。*/
	public abstract void show(GraphicsInfo g);

}
