/*
 * Fires five pairs of fast straight shots leftward: one pair from the enemy's position, then one
 * pair from each of four BossC points read through its static getters. Every pair follows the same
 * steps: take a free small enemy from the stage, place it 8 left of the source and 4 above or
 * below, set x velocity to -600, draw a yellow flash there and show it. One flash ellipse field is
 * moved for every shot.
 */
package lorlavel.shooters;

import java.awt.Color;
import java.awt.geom.Ellipse2D;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_Z;
import lorlavel.stage.BossC;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

public class TwinShooter_L extends Shooter {

	/**
	 * コンストラクター
	 */
	public TwinShooter_L() {}
	/**
	 * The flash is 18 by 18; offsets of -20 and -10 put its centre 11 left of the shot and 1 above
	 * it.
	 */
	Ellipse2D.Double hassya_z = new Ellipse2D.Double(0, 0, 18, 18);
	public void shoot(GraphicsInfo ginfo, Stage stage) {
		
		for (int twin = 0; twin < 2; twin++){
			ZakoChara zako = stage.searchZako();
			if (zako == null){
				// An empty pool returns at once, so the remaining pairs, including all BossC ones,
				// are skipped on this call.
				return;
			}
			zako.mover = StraightMover_Z.singleton;
			zako.position.x = stage.getEnemy().position.x - 8;
			// twin 0 and 1 give y offsets of -4 and +4, so the two shots are 8 apart.
			zako.position.y = stage.getEnemy().position.y -4 + twin * 8;
			zako.vector.x = -600;
			zako.vector.y = 0;

			ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.8f));
			hassya_z.x = zako.position.x - 20;
			hassya_z.y = zako.position.y - 10;
			ginfo.g.fill(hassya_z);

			zako.setVisible(ginfo, true);
		}
		for (int twin = 0; twin < 2; twin++){
			ZakoChara zako = stage.searchZako();
			if (zako == null){
				return;
			}
			zako.mover = StraightMover_Z.singleton;
			// Same pattern as the first pair, but the source is the BossC point from getOp1 rather
			// than the stage enemy.
			zako.position.x = BossC.getOp1_X() - 8;
			zako.position.y = BossC.getOp1_Y() -4 + twin * 8;
			zako.vector.x = -600;
			zako.vector.y = 0;


			ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.8f));
			hassya_z.x = zako.position.x - 20;
			hassya_z.y = zako.position.y - 10;
			ginfo.g.fill(hassya_z);


			zako.setVisible(ginfo, true);
		}
		
		for (int twin = 0; twin < 2; twin++){
			ZakoChara zako = stage.searchZako();
			if (zako == null){
				return;
			}
			zako.mover = StraightMover_Z.singleton;
			zako.position.x = BossC.getOp3_X() - 8;
			zako.position.y = BossC.getOp3_Y() -4 + twin * 8;
			zako.vector.x = -600;
			zako.vector.y = 0;


			ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.8f));
			hassya_z.x = zako.position.x - 20;
			hassya_z.y = zako.position.y - 10;
			ginfo.g.fill(hassya_z);


			zako.setVisible(ginfo, true);
		}
		
		for (int twin = 0; twin < 2; twin++){
			ZakoChara zako = stage.searchZako();
			if (zako == null){
				return;
			}
			zako.mover = StraightMover_Z.singleton;
			zako.position.x = BossC.getOp5_X() - 8;
			zako.position.y = BossC.getOp5_Y() -4 + twin * 8;
			zako.vector.x = -600;
			zako.vector.y = 0;


			ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.8f));
			hassya_z.x = zako.position.x - 20;
			hassya_z.y = zako.position.y - 10;
			ginfo.g.fill(hassya_z);


			zako.setVisible(ginfo, true);
		}
		
		for (int twin = 0; twin < 2; twin++){
			ZakoChara zako = stage.searchZako();
			if (zako == null){
				return;
			}
			zako.mover = StraightMover_Z.singleton;
			zako.position.x = BossC.getOp7_X() - 8;
			zako.position.y = BossC.getOp7_Y() -4 + twin * 8;
			zako.vector.x = -600;
			zako.vector.y = 0;


			ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.8f));
			hassya_z.x = zako.position.x - 20;
			hassya_z.y = zako.position.y - 10;
			ginfo.g.fill(hassya_z);


			zako.setVisible(ginfo, true);
		}
	}

    /**
     * シングルトン
     *
     */
    public static TwinShooter_L singleton = new TwinShooter_L();

}
