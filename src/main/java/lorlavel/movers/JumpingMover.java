/*
 * Moves a zako on a jump arc: a counter added to its vertical speed grows in timed steps like
 * gravity. The counter resets once the zako falls below y 316.
 */
package lorlavel.movers;

import lorlavel.AstroShooting2nd;
import lorlavel.GraphicsInfo;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

/*
 * ジャンピングザコの動作パターン。
 */
public class JumpingMover extends ZakoMover
{
	/**
	 * Both counters live on the shared instance, so every zako driven by this singleton shares
	 * them.
	 */
	int j_counter = 0;
	long last_move = 0;

	@Override
	public void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako)
	{
		if (zako.position.x < -32 || zako.position.x > stage.getWidth() + 32 ||
				zako.position.y < -320 || zako.position.y > stage.getHeight() + 32)
		{
			zako.visible = false;
		}

		if ((ginfo.currenttime - last_move) > (40 * AstroShooting2nd.wait_cont))
		{
			// Each step adds 20; for example vector.y -200 reaches a vertical speed of 0 after 10
			// steps. The reset is checked only inside this timed block.
			j_counter += 20;
			if (zako.position.y > 316) j_counter = 0;
			last_move = ginfo.currenttime;
		}

		//移動
		zako.position.x += zako.vector.x * ginfo.frametime;
		zako.position.y += (zako.vector.y + j_counter) * ginfo.frametime;
	}

	public static JumpingMover singleton = new JumpingMover();
}
