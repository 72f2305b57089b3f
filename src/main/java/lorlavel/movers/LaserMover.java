/*
 * Moves a laser zako horizontally by its vector and pins its height to the stage enemy's each
 * frame. It hides the laser beyond 32 past any edge.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

/*
 * レーザー戦の動作パターン。
 */
public class LaserMover extends ZakoMover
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
		// Assigning rather than adding means vector.y has no effect and the laser follows the
		// enemy's height exactly.
		zako.position.y = stage.getEnemy().position.y;
	}

	public static LaserMover singleton = new LaserMover();
}
