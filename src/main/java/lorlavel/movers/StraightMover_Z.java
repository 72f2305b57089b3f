/*
 * Moves a zako straight by its vector times the frame time, and hides it once it is more than 32
 * beyond any stage edge.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

/*
 * ザコの直進移動パターン。
 */
public class StraightMover_Z extends ZakoMover
{

	@Override
	public void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako)
	{
		// The check runs before moving, so the zako takes one last step on the frame it is hidden.
		if (zako.position.x < -32 || zako.position.x > stage.getWidth() + 32 ||
				zako.position.y < -32 || zako.position.y > stage.getHeight() + 32)
		{
			zako.visible = false;
		}

		//移動
		zako.position.x += zako.vector.x * ginfo.frametime;
		zako.position.y += zako.vector.y * ginfo.frametime;
	}

	public static StraightMover_Z singleton = new StraightMover_Z();
}
