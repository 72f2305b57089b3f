/*
 * Character that is hidden by default with hit size 18. Its optional mover runs before each draw,
 * and life_soukou starts at 0. The start time is stamped only when it is made visible.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public class SoukouChara extends GameChara {

	public SoukouMover mover = null;	// コンストラクタの代わりに使う
	protected long starttime;
	public Vector2D vector = new Vector2D();
	/**
	 * Starts at 0 for every new instance; nothing in this class changes it.
	 */
	public int life_soukou = 0;

	public SoukouChara() {
		visible = false;
		size = 18;
	}

	public GameChara draw(GraphicsInfo ginfo, Stage stage) {
		if(null != mover)
			mover.move(ginfo, stage, this);
		return(super.draw(ginfo, stage));
	}

	public void setVisible(GraphicsInfo ginfo, boolean visible) {
		this.visible = visible;
		if(visible)
			starttime = ginfo.currenttime;
	}
	public long getStartTime() { return starttime; }
}
