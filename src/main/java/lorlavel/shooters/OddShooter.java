/*
 * Fires a three-bullet fan from the enemy's position toward the player. It scales the
 * enemy-to-player direction to length 240 and turns it back 8 degrees; then, for each bullet, it
 * copies the vector into a pooled bullet, draws a yellow muzzle flash and turns the vector 8
 * degrees forward. The shared singleton reuses the scratch vector and the flash ellipse on every
 * call.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_B;
import lorlavel.supers.BulletChara;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.Vector2D;

public class OddShooter extends Shooter{

	private Vector2D v = new Vector2D();
	Ellipse2D.Double hassya_b = new Ellipse2D.Double(0, 0, 18, 18);

	/**
	 * コンストラクター
	 */
	public OddShooter() {}
	
	public void shoot(GraphicsInfo ginfo, Stage stage) {

		// norl is the enemy-to-player distance; dividing by it leaves only the direction, which is
		// then scaled to speed 240.
		double norl = Math.sqrt((stage.getPlayer().position.x - stage.getEnemy().position.x)
				* (stage.getPlayer().position.x - stage.getEnemy().position.x) +
				(stage.getPlayer().position.y - stage.getEnemy().position.y)
				* (stage.getPlayer().position.y - stage.getEnemy().position.y));

		v.x = (stage.getPlayer().position.x - stage.getEnemy().position.x) / norl * 240;
		v.y = (stage.getPlayer().position.y - stage.getEnemy().position.y) / norl * 240;

		// 8度ずつずらす
		double r = -8 * (2.0 * Math.PI / 360);
		// Worked angles: -8 degrees here, then +8 after each bullet, gives -8, 0 and +8. The extra
		// turn after the last bullet is wiped when the next call rebuilds v.
		v.rotateVector(r);
		r = 8 * (2.0 * Math.PI / 360);
		
		// 同時に三発撃ちます。
		for (int kisu = 0; kisu < 3; kisu++){
			BulletChara bullet = stage.searchBullet();
			// An empty pool ends the volley, and bullets already launched stay in flight.
			if (bullet == null){
				return;
			}

			bullet.mover = StraightMover_B.singleton;
			bullet.position.x = stage.getEnemy().position.x;
			bullet.position.y = stage.getEnemy().position.y;
			bullet.vector.x = v.x;
			bullet.vector.y = v.y;

			ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.8f));
			hassya_b.x = bullet.position.x - 14;
			hassya_b.y = bullet.position.y - 9;
			ginfo.g.fill(hassya_b);

			bullet.setVisible(ginfo, true);

			v.rotateVector(r);
		}

	}

    /**
     * シングルトン
     *
     */
    public static OddShooter singleton = new OddShooter();

}
