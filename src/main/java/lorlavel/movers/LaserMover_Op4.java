/*
 * Advances a zako horizontally and sets its height from BossC.getOp4_Y() each frame. It hides the
 * zako once it is 32 beyond the stage bounds.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.stage.BossC;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

/*
 * ボス 【オプション４】のミサイル
 */
public class LaserMover_Op4 extends ZakoMover
{

	@Override
	public void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako)
	{
		if (zako.position.x < -32 || zako.position.x > stage.getWidth() + 32 ||
				zako.position.y < -32 || zako.position.y > stage.getHeight() + 32)
		{
			zako.visible = false;
		}

		//移動
		zako.position.x += zako.vector.x * ginfo.frametime;
		// This overwrites the height, so only vector.x affects the motion.
		zako.position.y = BossC.getOp4_Y();
	}

	public static LaserMover_Op4 singleton = new LaserMover_Op4();
}
