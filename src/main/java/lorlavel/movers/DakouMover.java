/*
 * Moves a zako straight along its vector and adds a vertical sine sway with a three-second period.
 * It hides the zako beyond 32 horizontally and 128 vertically.
 */
package lorlavel.movers;

import lorlavel.AstroShooting2nd;
import lorlavel.GraphicsInfo;
import lorlavel.supers.Effect;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;
import lorlavel.supers.ZakoMover;

/*
 * 蛇行ザコの動作パターン。
 */
public class DakouMover extends ZakoMover
{

	@Override
	public void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako)
	{
		if (zako.position.x < -32 || zako.position.x > stage.getWidth() + 32 ||
				zako.position.y < -128 || zako.position.y > stage.getHeight() + 128)
		{
			zako.visible = false;
		}

		//0～2πの値を3秒周期で繰り返す、線形の値を求める
		double maru_da = Effect.linear(ginfo, 3000L, 0, 2*Math.PI);
		//0～2πの値の正弦を求めると、-1～1の値を3秒周期で繰り返すことになる
		double dakou = Math.sin(maru_da) / 2.0; //-0.5～0.5とする

		//移動
		zako.position.x += zako.vector.x * ginfo.frametime;
		// The sway adds dakou * 500 * wait_cont to the vertical speed, so with wait_cont 1 it
		// swings between -250 and +250.
		zako.position.y += zako.vector.y * ginfo.frametime + dakou * 500 * AstroShooting2nd.wait_cont * ginfo.frametime;
	}

	public static DakouMover singleton = new DakouMover();
}
