/*
 * Moves a zako in a straight line and re-aims it at the player at each 1000 of elapsed time, with
 * a speed of 100. It hides the zako beyond wide margins of 128 horizontally and 240 vertically.
 */
package lorlavel.movers;

import lorlavel.AstroShooting2nd;
import lorlavel.GraphicsInfo;
import lorlavel.supers.Stage;
import lorlavel.supers.Vector2D;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

/*
 * 追跡ザコの動作パターン。
 */
public class ChaseMover extends ZakoMover
{
	/**
	 * Scratch vector reused each call to hold the zako's position. It belongs to the one shared
	 * instance.
	 */
	private Vector2D v = new Vector2D();

	@Override
	public void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako)
	{
		if (zako.position.x < -128 || zako.position.x > stage.getWidth() + 128 ||
				zako.position.y < -240 || zako.position.y > stage.getHeight() + 240)
		{
			zako.visible = false;
		}

		//出現からの経過時間を計算
		long l = ginfo.currenttime - zako.getStartTime();

        //1000ミリ秒ごとにプレイヤーまでのベクトルを再計算
		if ((l % (1000)) < (10 * AstroShooting2nd.wait_cont))
		{
			zako.vector.x = stage.getPlayer().position.x;
			zako.vector.y = stage.getPlayer().position.y;
			v.x = zako.position.x;
			v.y = zako.position.y;
			// Starting from the player's position and subtracting the zako's gives the offset from
			// zako to player. Normalizing and scaling then fix the speed at 100 whatever the
			// distance.
			zako.vector.subVector(v);
			zako.vector.normalize();
			zako.vector.x = 100.0 * zako.vector.x;
			zako.vector.y = 100.0 * zako.vector.y;
		}

		//移動
		zako.position.x += zako.vector.x * ginfo.frametime;
		zako.position.y += zako.vector.y * ginfo.frametime;
	}

	public static ChaseMover singleton = new ChaseMover();
}
