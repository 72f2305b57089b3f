/*
 * Each call picks a random height, then fills a 3×3 grid of chikei tiles at x 1340 to 1460, each
 * cell with 60% chance, moving left at -60 with StraightMover_C.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_C;
import lorlavel.supers.ChikeiChara;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;

/**
 * 地形作成弾_Y
 */
public class ChikeiShooter_Y extends Shooter {
	/**
	 * Reset at the start of every shoot, so its only use is within one call on the shared
	 * singleton.
	 */
	int takasa = 0;

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		takasa = (int)(Math.random()*8);
		for(int yoko=0;yoko<3;yoko++) {
			for(int tate=0;tate<3;tate++) {
				if(Math.random()*100<60) {
					ChikeiChara chikei = stage.searchChikei();
					if (chikei==null) return;
					chikei.mover = StraightMover_C.singleton;
					chikei.position.x = 1340+yoko*60;
					// takasa 0 to 7 spreads the grid between y 200 and 460.
					chikei.position.y = 200+tate*60+takasa*20;
					chikei.vector.x = -60;
					chikei.vector.y = 0;
					chikei.setVisible(ginfo,true);
				}
			}
		}
	}
	
	public static ChikeiShooter_Y singleton = new ChikeiShooter_Y();
}
