/*
 * Fires one aimed shot: it takes a free bullet from the stage's pool, puts it on the enemy, gives
 * it a velocity of length 240 toward the player, paints a yellow 18 px muzzle flash and makes the
 * bullet visible. When the pool has no free bullet, it does nothing.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_B;
import lorlavel.supers.BulletChara;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;

/**
 * 狙撃弾：自機狙いの一発
 */
public class SogekiShooter extends Shooter {

	Ellipse2D.Double hassya_b = new Ellipse2D.Double(0, 0, 18, 18);

	public void shoot(GraphicsInfo ginfo, Stage stage) {
		BulletChara bullet = stage.searchBullet();
		if (bullet == null){
			return;
		}

		// The enemy-to-player distance; dividing the difference by it makes a unit direction,
		// which is then scaled to 240.
		double norl = Math.sqrt((stage.getPlayer().position.x - stage.getEnemy().position.x)
				* (stage.getPlayer().position.x - stage.getEnemy().position.x) +
				(stage.getPlayer().position.y - stage.getEnemy().position.y)
				* (stage.getPlayer().position.y - stage.getEnemy().position.y));

		bullet.mover = StraightMover_B.singleton;
		bullet.position.x = stage.getEnemy().position.x;
		bullet.position.y = stage.getEnemy().position.y;
		bullet.vector.x = (stage.getPlayer().position.x - stage.getEnemy().position.x) / norl * 240;
		bullet.vector.y = (stage.getPlayer().position.y - stage.getEnemy().position.y) / norl * 240;

		ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.8f));
		// With the box at -14, -9 and an 18 px circle, the flash is centred 5 px left of the
		// bullet, on its row.
		hassya_b.x = bullet.position.x - 14;
		hassya_b.y = bullet.position.y - 9;
		ginfo.g.fill(hassya_b);

		bullet.setVisible(ginfo, true);
	}

    /**
     * シングルトン
     *
     */
    public static SogekiShooter singleton = new SogekiShooter();

}
