/*
 * Fires three shots from one BossB point as a spreading fan whose start angle sways over time.
 * Each shot takes the current vector with x stretched by 1.2, and then the vector turns another 20
 * degrees.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_Z;
import lorlavel.stage.BossB;
import lorlavel.supers.Effect;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.Vector2D;
import lorlavel.supers.ZakoChara;

public class WindShooter extends Shooter {

	private Vector2D v = new Vector2D();

	/**
	 * コンストラクター
	 */
	public WindShooter() {}
	Ellipse2D.Double hassya_z = new Ellipse2D.Double(0, 0, 18, 18);
	public void shoot(GraphicsInfo ginfo, Stage stage) {
		double s = Effect.linear(ginfo, 3000L, 0, 2 * Math.PI);
		// sayu stays within -20 to 20, so the first angle runs from 60 to 100 degrees; sayu 0
		// gives 80, 100 and 120.
		double sayu = Math.sin(s) * 20;
		v.x = 0;
		v.y = 300;

		double r = ((80 + sayu) / 180 * Math.PI);
		v.rotateVector(r);
		r = Math.PI / 9;

		for (int i = 0; i < 3; i++){
		ZakoChara zako = stage.searchZako();
		if (zako == null){
			return;
		}
		zako.mover = StraightMover_Z.singleton;
		zako.position.x = BossB.getSyokusyuDX() - 8;
		zako.position.y = BossB.getSyokusyuDY();
		zako.vector.x = v.x * 1.2;
		zako.vector.y = v.y;
		// Turning after the copy lets the first shot use the starting angle.
		v.rotateVector(r);
		
		ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.8f));
		hassya_z.x = zako.position.x - 14;
		hassya_z.y = zako.position.y - 9;
		ginfo.g.fill(hassya_z);
		
		zako.setVisible(ginfo, true);
	}

	}
    /**
     * シングルトン
     *
     */
    public static WindShooter singleton = new WindShooter();

}
