/*
 * Fires one zako character with LaserMover from 4 pixels left of the enemy, moving left at -300,
 * and paints a translucent yellow 18-pixel muzzle flash there.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.LaserMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

/**
 * 1発レーザー(超速)
 */
public class LaserShooter extends Shooter {
	Ellipse2D.Double hassya_z = new Ellipse2D.Double(0,0,18,18);

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		ZakoChara zako = stage.searchZako();
		if (zako==null) return;
		zako.mover = LaserMover.singleton;
		zako.position.x = stage.getEnemy().position.x-4;
		zako.position.y = stage.getEnemy().position.y;
		zako.vector.x = -300;
		zako.vector.y = 0;
		ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.8f));
		// The offsets make the circle span x-12 to x+6 and y-9 to y+9 around the zako.
		hassya_z.x = zako.position.x-12;
		hassya_z.y = zako.position.y-9;
		ginfo.g.fill(hassya_z);
		zako.setVisible(ginfo,true);
	}
	
	public static LaserShooter singleton = new LaserShooter();
}
