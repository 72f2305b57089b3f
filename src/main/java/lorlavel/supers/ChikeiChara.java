/*
 * Terrain-style character that is hidden by default with hit size 29. Its optional mover runs
 * before each draw, and the start time is stamped when it becomes visible.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public class ChikeiChara extends GameChara {

	public ChikeiMover mover = null;	// コンストラクタの代わりに使う
	protected long starttime;
	public Vector2D vector = new Vector2D();

	public ChikeiChara() {
		visible = false;
		size = 29;
	}

	public GameChara draw(GraphicsInfo ginfo, Stage stage) {
		if(null != mover)
			mover.move(ginfo, stage, this);
		return(super.draw(ginfo, stage));
	}

	/**
	 * The time is recorded only when the character is shown, so getStartTime keeps the last show
	 * time after hiding.
	 */
	public void setVisible(GraphicsInfo ginfo, boolean visible) {
		this.visible = visible;
		if(visible)
			starttime = ginfo.currenttime;
	}
	public long getStartTime() { return starttime; }
}
