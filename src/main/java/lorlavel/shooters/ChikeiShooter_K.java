/*
 * Each call picks a random height, then fills a 4×2 grid of chikei tiles at x 1340 to 1520, each
 * cell with 50% chance, moving left at -60 with StraightMover_C.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_C;
import lorlavel.supers.ChikeiChara;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;

/**
 * 地形作成弾_K
 */
public class ChikeiShooter_K extends Shooter {
	/**
	 * Overwritten at the start of every shoot, so its only use is within one call on the shared
	 * singleton.
	 */
	int takasa = 0;

	public void shoot(GraphicsInfo ginfo,Stage stage) {
		takasa = (int)(Math.random()*3);
		for(int yoko=0;yoko<4;yoko++) {
			for(int tate=0;tate<2;tate++) {
				if(Math.random()*100<50) {
					ChikeiChara chikei = stage.searchChikei();
					if (chikei==null) return;
					chikei.mover = StraightMover_C.singleton;
					chikei.position.x = 1340+yoko*60;
					// takasa 0 to 2 puts the rows between y 100 and 170.
					chikei.position.y = 100+tate*30+takasa*20;
					chikei.vector.x = -60;
					chikei.vector.y = 0;
					chikei.setVisible(ginfo,true);
				}
			}
		}
	}
	
	public static ChikeiShooter_K singleton = new ChikeiShooter_K();
}
