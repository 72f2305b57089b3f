package lorlavel.supers;

import lorlavel.GraphicsInfo;

public class BulletChara extends GameChara {

	public BulletMover mover = null;	// コンストラクタの代わりに使う
	public Vector2D vector = new Vector2D();

	/**
	 * Starts hidden, so the pools hand it out; size 5 fits the 11-px enemy ball and the player's
	 * 20x4 bar.
	 */
	public BulletChara() {
		visible = false;
		size = 5;
	}

	public GameChara draw(GraphicsInfo ginfo, Stage stage) {
		if(null != mover)
			mover.move(ginfo, stage, this);
		return(super.draw(ginfo, stage));
	}

	public void setVisible(GraphicsInfo ginfo, boolean visible) {
		this.visible = visible;
	}
}
