/*
 * Moves a zako along its heading at a speed that grows with age, and hides it once it leaves the
 * stage margins.
 */
package lorlavel.movers;

import lorlavel.AstroShooting2nd;
import lorlavel.GraphicsInfo;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

/*
 * 加速ザコの動作パターン。
 */
public class AccelMover extends ZakoMover
{

	@Override
	public void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako)
	{
		if (zako.position.x < -32 || zako.position.x > stage.getWidth() + 64 ||
				zako.position.y < -32 || zako.position.y > stage.getHeight() + 32)
		{
			zako.visible = false;
		}

		//出現からの経過時間を計算
		long l = ginfo.currenttime - zako.getStartTime();

		// Normalizing keeps the direction but drops the last frame's speed, so the rescale below
		// does not compound. The speed is 50, or 50 + l * 0.08 after 2000 * wait_cont; for example
		// l = 3000 with wait_cont 1 gives 290.
		zako.vector.normalize();
		double s = 50.0;
		if (l > (2000 * AstroShooting2nd.wait_cont)) s += l * 0.08;
		zako.vector.x = s * zako.vector.x;
		zako.vector.y = s * zako.vector.y;

		//移動
		zako.position.x += zako.vector.x * ginfo.frametime;
		zako.position.y += zako.vector.y * ginfo.frametime;
	}

	public static AccelMover singleton = new AccelMover();
}
