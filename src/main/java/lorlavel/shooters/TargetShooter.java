/*
 * Launches two pooled small enemies from x 1300, at heights 85 and 285, each aimed with speed 100
 * at where the player is at that moment.
 */
package lorlavel.shooters;

import lorlavel.GraphicsInfo;
import lorlavel.movers.AccelMover;
import lorlavel.supers.Shooter;
import lorlavel.supers.Stage;
import lorlavel.supers.Vector2D;
import lorlavel.supers.ZakoChara;

public class TargetShooter extends Shooter {

	private Vector2D v = new Vector2D();

	/**
	 * コンストラクター
	 */
	public TargetShooter() {}
	
	public void shoot(GraphicsInfo ginfo, Stage stage) {
		for (int i = 0; i < 2 ; i++ ) {
			ZakoChara teisatu = stage.searchTeisatu();
			
			// 空きがなければ終了
			if(teisatu == null){
				return;
			}
			teisatu.mover = AccelMover.singleton;
			teisatu.position.x = 1300;
			teisatu.position.y = 85 + i * 200;
			// The velocity is built as player position minus start position, then normalized and
			// scaled. E.g. player at (300, 285) with i = 1 gives (-1000, 0), then (-1, 0), then
			// (-100, 0).
			teisatu.vector.x = stage.getPlayer().position.x;
			teisatu.vector.y = stage.getPlayer().position.y;
			
			// 自機狙い
			v.x = teisatu.position.x;
			v.y = teisatu.position.y;
			teisatu.vector.subVector(v);
			teisatu.vector.normalize();
			// スピードを調整
			teisatu.vector.x *= 100;
			teisatu.vector.y *= 100;
			
			teisatu.setVisible(ginfo, true);
		}
	}

    /**
     * シングルトン
     *
     */
    public static TargetShooter singleton = new TargetShooter();

}
