/*
 * Moves an armored object in a straight line by its vector times the frame time. It hides the
 * object beyond 32 past the edges, or 256 on the right.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.SoukouChara;
import lorlavel.supers.SoukouMover;
import lorlavel.supers.Stage;

/*
 * 装甲キャラの直進移動パターン。
 */
public class StraightMover_S extends SoukouMover
{

	@Override
	public void move(GraphicsInfo ginfo, Stage stage, SoukouChara soukou)
	{
		// Objects may start up to 256 past the right edge before this marks them hidden.
		if (soukou.position.x < -32 || soukou.position.x > stage.getWidth() + 256 ||
				soukou.position.y < -32 || soukou.position.y > stage.getHeight() + 32)
		{
			soukou.visible = false;
		}

		//移動
		soukou.position.x += soukou.vector.x * ginfo.frametime;
		soukou.position.y += soukou.vector.y * ginfo.frametime;
	}

	public static StraightMover_S singleton = new StraightMover_S();
}
