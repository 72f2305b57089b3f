/*
 * Fires one zako character with LaserMover_Op8 from BossC's Op8 point (16 left, 1 up), moving left
 * at -300, and paints a translucent yellow 18-pixel flash there.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.LaserMover_Op8;
import lorlavel.stage.BossC;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

/**
 * 1発レーザー(超速)Op8
 */
public class LaserShooter_Op8 extends Shooter {
	Ellipse2D.Double hassya_z = new Ellipse2D.Double(0,0,18,18);

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		ZakoChara zako = stage.searchZako();
		if (zako==null) return;
		zako.mover = LaserMover_Op8.singleton;
		zako.position.x = BossC.getOp8_X()-16;
		zako.position.y = BossC.getOp8_Y()-1;
		zako.vector.x = -300;
		zako.vector.y = 0;
		ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.8f));
		// Shifting by 18 places the circle just left of the zako, with its right edge on its x and
		// centred on its y.
		hassya_z.x = zako.position.x-18;
		hassya_z.y = zako.position.y-9;
		ginfo.g.fill(hassya_z);
		zako.setVisible(ginfo,true);
	}
	
	public static LaserShooter_Op8 singleton = new LaserShooter_Op8();
}
