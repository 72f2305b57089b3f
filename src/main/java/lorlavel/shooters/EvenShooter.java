/*
 * Fires up to four bullets from the enemy in a fan aimed at the player at speed 320, drawing a
 * translucent yellow flash at the muzzle for each one.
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

/**
 * 等間隔散弾
 */
public class EvenShooter extends Shooter {
	/**
	 * Working direction reused across calls on the shared singleton, so shoot resets it from the
	 * current positions before each use.
	 */
	private Vector2D v = new Vector2D();
	Ellipse2D.Double hassya_b = new Ellipse2D.Double(0,0,18,18);

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		// Distance from enemy to player, used to turn the offset into a unit vector before scaling
		// it by 320.
		double norl = Math.sqrt((stage.getPlayer().position.x-stage.getEnemy().position.x)*(stage.getPlayer().position.x-stage.getEnemy().position.x)+(stage.getPlayer().position.y-stage.getEnemy().position.y)*(stage.getPlayer().position.y-stage.getEnemy().position.y));
		v.x = (stage.getPlayer().position.x-stage.getEnemy().position.x) / norl * 320;
		v.y = (stage.getPlayer().position.y-stage.getEnemy().position.y) / norl * 320;
		// Angles are given in radians: v is first turned by -15°, then by 10° after each bullet,
		// so the four shots sit at -15, -5, +5 and +15 degrees.
		double r = -15 * (2.0 * Math.PI / 360);
		v.rotateVector(r);
		r = 10 * (2.0 * Math.PI / 360);
		for(int gusu=0;gusu<4;gusu++) {
		BulletChara bullet = stage.searchBullet();
		if (bullet==null) return;
		bullet.mover = StraightMover_B.singleton;
		bullet.position.x = stage.getEnemy().position.x;
		bullet.position.y = stage.getEnemy().position.y;
		bullet.vector.x = v.x;
		bullet.vector.y = v.y;
		ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.8f));
		// With an 18-pixel circle these offsets span x-14 to x+4 and y-9 to y+9, centred
		// vertically on the muzzle.
		hassya_b.x = bullet.position.x-14;
		hassya_b.y = bullet.position.y-9;
		ginfo.g.fill(hassya_b);
		bullet.setVisible(ginfo,true);
		v.rotateVector(r);
		}
	}
	
	public static EvenShooter singleton = new EvenShooter();
}
