/*
 * Moves a zako straight by its vector times the frame time. It hides the zako beyond the left and
 * top edges by 32, the right by 256, or the bottom by 512.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

/*
 * ザコの直進移動パターン。
 */
public class StraightMover_W extends ZakoMover
{

	@Override
	public void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako)
	{
		// The larger right and bottom margins let zako enter from far off those sides.
		if (zako.position.x < -32 || zako.position.x > stage.getWidth() + 256 ||
				zako.position.y < -32 || zako.position.y > stage.getHeight() + 512)
		{
			zako.visible = false;
		}

		//移動
		zako.position.x += zako.vector.x * ginfo.frametime;
		zako.position.y += zako.vector.y * ginfo.frametime;
	}

	public static StraightMover_W singleton = new StraightMover_W();
}
