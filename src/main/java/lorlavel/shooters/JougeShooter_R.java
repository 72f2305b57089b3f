/*
 * Spawns up to eight teisatu characters with StraightMover_Z along y 0, from x 220 to 1270 in
 * steps of 150, each moving at (-50, 250); it stops once searchTeisatu returns null.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_Z;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

/**
 * 上下に揺れる弾(下_R)
 */
public class JougeShooter_R extends Shooter {

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		for(int i=0;i<8;i++) {
			ZakoChara teisatu = stage.searchTeisatu();
			if (teisatu==null) return;
			teisatu.mover = StraightMover_Z.singleton;
    		teisatu.position.x = 220+i*150;
    		teisatu.position.y = 0;
    		teisatu.vector.x = -50;
    		teisatu.vector.y = 250;
    		teisatu.setVisible(ginfo,true);
		}
	}
	
	public static JougeShooter_R singleton = new JougeShooter_R();
}
