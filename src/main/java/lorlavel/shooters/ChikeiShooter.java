/*
 * Builds two 3×3 blocks of chikei tiles to the right at x 1340 to 1460, one above and one below
 * the enemy, each cell kept with 80% chance and sent left at -2000 with StraightMover_C.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.StraightMover_C;
import lorlavel.supers.ChikeiChara;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;

/**
 * 地形作成弾_C
 */
public class ChikeiShooter extends Shooter {

	public void shoot(GraphicsInfo ginfo,Stage stage) {

		for(int joge=0;joge<2;joge++) {
			for(int yoko=0;yoko<3;yoko++) {
				for(int tate=0;tate<3;tate++) {
					if(Math.random()*100<80) {
						ChikeiChara chikei = stage.searchChikei();
						// An empty pool ends all three loops at once, not just the current cell.
						if (chikei==null) return;
						chikei.mover = StraightMover_C.singleton;
						chikei.position.x = 1340+yoko*60;
						// joge 0 gives enemy y -270 to -150 and joge 1 gives +150 to +270, which
						// leaves a 300-pixel gap centred on the enemy.
						chikei.position.y = stage.getEnemy().position.y-270+420*joge+tate*60;
						chikei.vector.x = -2000;
						chikei.vector.y = 0;
						chikei.setVisible(ginfo,true);
					}
				}
			}
		}
	}
	
	public static ChikeiShooter singleton = new ChikeiShooter();
}
