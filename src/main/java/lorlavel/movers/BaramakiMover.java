/*
 * Moves a zako whose leftward speed grows with time since it appeared, while its vertical speed
 * stays fixed. It hides the zako once it passes the margins.
 */
package lorlavel.movers;

import lorlavel.AstroShooting2nd;
import lorlavel.GraphicsInfo;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

/*
 * パラまきザコの動作パターン。
 */
public class BaramakiMover extends ZakoMover
{
	long last_move = 0;

	@Override
	public void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako)
	{
		if (zako.position.x < -32 || zako.position.x > stage.getWidth() + 32 ||
				zako.position.y < -64 || zako.position.y > stage.getHeight() + 96)
		{
			zako.visible = false;
		}

		//出現からの経過時間を計算
		long l = ginfo.currenttime - zako.getStartTime();

		//移動
		zako.position.x -= (zako.vector.x + (l * 0.1) * AstroShooting2nd.wait_cont) * ginfo.frametime;
		zako.position.y += zako.vector.y * ginfo.frametime;
	}

	public static BaramakiMover singleton = new BaramakiMover();
}
