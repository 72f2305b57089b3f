/*
 * Base character holding position, image center, angle, visibility and a hit size. Here draw only
 * returns this, and hitTest checks whether two circles overlap.
 */
package lorlavel.supers;

import java.awt.geom.Point2D;

import lorlavel.GraphicsInfo;

public class GameChara {

	public Point2D.Double position = new Point2D.Double(100, 100);	/** キャラクタの座標*/
	public Point2D.Double center = new Point2D.Double();			/** 画像の中心*/
	public double angle = 0.0;										/** キャラクタの向き(表示の回転した角度を表す)*/

	public boolean visible = true;	// Displayの描画の有無
	public double size;				// hitTest に使う大きさ

	public GameChara( ) { }

	/* キャラクタの描画処理をする。*/
	public GameChara draw(GraphicsInfo ginfo, Stage stage){
		if(!this.visible)
			return this;

		return this;
	}

	/**
	 * Scratch vector that hitTest overwrites on each call instead of allocating a new one.
	 */
	private Vector2D v = new Vector2D();
	/**
	 * Compares the squared distance with the sum of the squared sizes, not with (size1+size2)².
	 * With sizes 3 and 4 the limit is 25, so points 4 apart (16) hit and points 5 apart (25) do
	 * not.
	 */
	public boolean hitTest(GameChara gameChara){
		v.x = position.x - gameChara.position.x; v.y = position.y - gameChara.position.y;
		double l = v.lengthSquare();
		double l2 = this.size * this.size + gameChara.size * gameChara.size;
		if(l < l2)
			return true;
		return false;
	}
}
