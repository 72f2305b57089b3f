/*
 * Moves a bullet in a straight line by its vector times the frame time. It hides the bullet once
 * it is more than 32 past any stage edge.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.BulletChara;
import lorlavel.supers.BulletMover;
import lorlavel.supers.Stage;

/*
 * 弾の直進移動パターン。
 */
public class StraightMover_B extends BulletMover
{

	@Override
	public void move(GraphicsInfo ginfo, Stage stage, BulletChara bullet)
	{
		// The test runs before the move, so a bullet still moves on the frame it is hidden.
		// Nothing here makes it visible again.
		if (bullet.position.x < -32 || bullet.position.x > stage.getWidth() + 32 ||
				bullet.position.y < -32 || bullet.position.y > stage.getHeight() + 32)
		{
			bullet.visible = false;
		}


		//移動
		bullet.position.x += bullet.vector.x * ginfo.frametime;
		bullet.position.y += bullet.vector.y * ginfo.frametime;
	}

	public static StraightMover_B singleton = new StraightMover_B();
}
