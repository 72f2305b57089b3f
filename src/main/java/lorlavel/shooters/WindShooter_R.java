/*
 * Fires one leftward shot from a BossB point with a random speed and a random tilt, then draws a
 * yellow flash and shows it.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_Z;
import lorlavel.stage.BossB;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

public class WindShooter_R extends Shooter {

	/**
	 * コンストラクター
	 */
	public WindShooter_R() {}
	Ellipse2D.Double hassya_z = new Ellipse2D.Double(0, 0, 18, 18);
	public void shoot(GraphicsInfo ginfo, Stage stage) {
		double sp_h = Math.random() * 10;
		// The tilt is 330 to under 370 degrees, converted to radians, which is -30 to +10 degrees
		// from unturned.
		double r = ((Math.random() * 40 + 330) / 180 * Math.PI);
		
		ZakoChara zako = stage.searchZako();
		if (zako == null){
			return;
		}
		zako.mover = StraightMover_Z.singleton;
		zako.position.x = BossB.getSyokusyuBX() - 8;
		zako.position.y = BossB.getSyokusyuBY();
		// sp_h is 0 to under 10, so the x speed runs from -120 to just above -320 before turning.
		zako.vector.x = -120 - sp_h * 20;
		zako.vector.y = 0;
		zako.vector.rotateVector(r);
		
		ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.8f));
		hassya_z.x = zako.position.x - 14;
		hassya_z.y = zako.position.y - 9;
		ginfo.g.fill(hassya_z);
		
		zako.setVisible(ginfo, true);
	}
	
    /**
     * シングルトン
     *
     */
    public static WindShooter_R singleton = new WindShooter_R();

}
