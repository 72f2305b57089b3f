/*
 * Moves terrain in a straight line by its vector times the frame time. It hides the terrain
 * outside the stage plus margins of 32, or 512 on the right.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.ChikeiChara;
import lorlavel.supers.ChikeiMover;
import lorlavel.supers.Stage;

/*
 * 地形の直進移動パターン。
 */
public class StraightMover_C extends ChikeiMover
{

	@Override
	public void move(GraphicsInfo ginfo, Stage stage, ChikeiChara chikei)
	{
		// The wide right margin lets large terrain start far off the right edge without being
		// hidden at once.
		if (chikei.position.x < -32 || chikei.position.x > stage.getWidth() + 512 ||
				chikei.position.y < -32 || chikei.position.y > stage.getHeight() + 32)
		{
			chikei.visible = false;
		}

		//移動
		chikei.position.x += chikei.vector.x * ginfo.frametime;
		chikei.position.y += chikei.vector.y * ginfo.frametime;
	}

	public static StraightMover_C singleton = new StraightMover_C();
}
