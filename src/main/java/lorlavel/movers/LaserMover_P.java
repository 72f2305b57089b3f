/*
 * Moves a bullet horizontally by its vector and keeps its y one pixel below the player's each
 * frame. It hides the bullet beyond 32 past any edge.
 */
package lorlavel.movers;

import lorlavel.GraphicsInfo;
import lorlavel.supers.BulletChara;
import lorlavel.supers.BulletMover;
import lorlavel.supers.Stage;

/*
 * レーザーはプレイヤーより1ピクセル下
 */
public class LaserMover_P extends BulletMover
{

	@Override
	public void move(GraphicsInfo ginfo, Stage stage, BulletChara bullet)
	{
		if (bullet.position.x < -32 || bullet.position.x > stage.getWidth() + 32 ||
				bullet.position.y < -32 || bullet.position.y > stage.getHeight() + 32)
		{
			bullet.visible = false;
		}


		//移動
		bullet.position.x += bullet.vector.x * ginfo.frametime;
		// Assigning keeps the bullet at the player's height plus 1 as the player moves, so
		// vector.y is ignored.
		bullet.position.y = stage.getPlayer().position.y + 1;
	}

	public static LaserMover_P singleton = new LaserMover_P();
}
