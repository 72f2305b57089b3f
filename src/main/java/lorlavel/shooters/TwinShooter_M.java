/*
 * Fires up to six fast leftward shots from two columns of three slots, one above and one below the
 * enemy. Each slot fires with 30 percent chance and draws a yellow flash.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_Z;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

public class TwinShooter_M extends Shooter{

	/**
	 * コンストラクター
	 */
	public TwinShooter_M() {}
	Ellipse2D.Double hassya_z = new Ellipse2D.Double(0, 0, 18, 18);

	public void shoot(GraphicsInfo ginfo, Stage stage) {
		for (int twin_m = 0 ; twin_m < 6 ; twin_m++){
			// The pool is searched before the chance test, so an empty pool ends the volley even
			// at a slot that would not have fired.
			ZakoChara zako = stage.searchZako();
			if (zako == null){
				return;
			}
			zako.mover = StraightMover_Z.singleton;
			if (twin_m < 3){
				if (Math.random() * 10 < 3){
					zako.position.x = stage.getEnemy().position.x - 20;
					// Slots 0 to 2 sit at -94, -70 and -46 from the enemy's y; slots 3 to 5 mirror
					// them at +46, +70 and +94.
					zako.position.y = stage.getEnemy().position.y - 94 + twin_m * 24;
					zako.vector.x = -800;
					zako.vector.y = 0;

					ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.8f));
					hassya_z.x = zako.position.x - 26;
					hassya_z.y = zako.position.y - 9;
					ginfo.g.fill(hassya_z);

					zako.setVisible(ginfo, true);

				}
			}
			else{
				if (Math.random() * 10 < 3){
					zako.position.x = stage.getEnemy().position.x - 20;
					zako.position.y = stage.getEnemy().position.y + 46 + (twin_m - 3) * 24;
					zako.vector.x = -800;
					zako.vector.y = 0;

					ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.8f));
					hassya_z.x = zako.position.x - 26;
					hassya_z.y = zako.position.y - 9;
					ginfo.g.fill(hassya_z);

					zako.setVisible(ginfo, true);
				}
			}
		}
	}

    /**
     * シングルトン
     *
     */
    public static TwinShooter_M singleton = new TwinShooter_M();

}
