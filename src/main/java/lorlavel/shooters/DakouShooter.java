/*
 * Launches up to three teisatu characters with DakouMover from x 1280 at y 120, 220 and 320, each
 * moving left at -300; it stops once searchTeisatu returns null.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.DakouMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

/**
 * 蛇行機雷
 */
public class DakouShooter extends Shooter {

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		for(int i=0;i<3;i++) {
			ZakoChara teisatu = stage.searchTeisatu();
			if (teisatu==null) return;
			teisatu.mover = DakouMover.singleton;
			teisatu.position.x = 1280;
			teisatu.position.y = 120+i*100;
			teisatu.vector.x = -300;
			teisatu.vector.y = 0;
			teisatu.setVisible(ginfo,true);
		}
	}
	
	public static DakouShooter singleton = new DakouShooter();
}
