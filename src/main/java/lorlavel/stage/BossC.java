/*
 * A boss enemy whose draw method runs its whole per-frame behaviour while life is at least 1. Each
 * frame it records a trail of its past positions, draws eight trailing options and its red and
 * pink body, fades in a red aura, shows text banners tied to its y position, runs the current
 * attack pattern and draws a life meter. The patterns are inner classes joined into a chain by
 * setNext. Index 0 is an entrance pattern that runs once, and the last pattern links back to index
 * 1, so the rest repeat in a loop. init() must run before a fight to reset the pattern and set
 * life to 372. The option trail is held in static arrays so that static getters can expose the
 * option positions.
 */
package lorlavel.stage;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Polygon;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.sound.sampled.LineUnavailableException;

import lorlavel.AstroShooting2nd;
import lorlavel.GraphicsInfo;
import lorlavel.MyGameDisplay;
import lorlavel.shooters.BaramakiShooter;
import lorlavel.shooters.BaramakiShooter_R;
import lorlavel.shooters.LaserShooter;
import lorlavel.shooters.LaserShooter_Op2;
import lorlavel.shooters.LaserShooter_Op4;
import lorlavel.shooters.LaserShooter_Op6;
import lorlavel.shooters.LaserShooter_Op8;
import lorlavel.shooters.LaserShooter_W;
import lorlavel.shooters.SogekiShooter;
import lorlavel.shooters.TwinShooter_L;
import lorlavel.supers.BeepBox;
import lorlavel.supers.Effect;
import lorlavel.supers.GameChara;
import lorlavel.supers.Pattern;
import lorlavel.supers.Stage;

/**
 * Every return path of draw ends in super.draw, so the inherited drawing runs even when the boss
 * itself is skipped.
 */
public class BossC extends GameChara {
	
	/**
	 * ライフカウンタ　及び　体力と攻撃パターンのリスト
	 */
	public int life=0;
	/**
	 * Index 0 holds the entrance pattern and is never linked to again. The list is used only to
	 * build the chain and to find index 0.
	 */
	private ArrayList<Pattern> patternlist =  new ArrayList<Pattern>();
	/**
	 * This field is compared by identity with patternlist.get(0) to detect the entrance phase. A
	 * null value stops pattern processing and the life meter.
	 */
	private Pattern curpat;
	/**
	 * エフェクトの為の各種パーツ
	 */
	//汎用
	int[] poly_op_x = { -6, 0, 10, 0 }, poly_op_y = { 0, -10, 0, 10 };

	/**
	 * These polygon objects are shared by all eight options. Their points are overwritten before
	 * each draw call, so each shape must be drawn before the next option overwrites it.
	 */
	Polygon poly_op = new Polygon(poly_op_x, poly_op_y, poly_op_x.length); //オプションとして使う
	
	int[] poly_opa_x= {-26, 1, 1, -26 }, poly_opa_y= {-2,-2,2,2};
	Polygon poly_opa = new Polygon(poly_opa_x, poly_opa_y, poly_opa_x.length); //オプションを機体に組み込んだ時に使う
	int[] poly_opb_x= {-16, 0, 0, -16 }, poly_opb_y= {-5,-5,-3,-3};
	Polygon poly_opb = new Polygon(poly_opb_x, poly_opb_y, poly_opb_x.length); //これも機体に組み込まれたオプション用
	int[] poly_opc_x= {-16, 0, 0, -16 }, poly_opc_y= {3,3,5,5};
	Polygon poly_opc = new Polygon(poly_opc_x, poly_opc_y, poly_opc_x.length); //これも機体に組み込まれたオプション用
	/**
	 * Option k is drawn from trail index 20*k, so the highest option, number 8, reads index 160.
	 */
	private static int op_number = 160;  //オプションは8つ 20 おきに表示する
	/**
	 * These arrays hold a history of boss positions, newest at index 0 and oldest at op_number.
	 * They are static, so every BossC instance shares one trail.
	 */
	private static double[] option_x = new double[op_number + 1]; //オプションの現在座標とのバッファ
	private static double[] option_y = new double[op_number + 1];
	
	//本体
	int[] lasbo_a_x = { 10, 4, -12, -28,-38,4 }, lasbo_a_y = { -5, -6, -4, -1, 2, 5 };
	Polygon lasbo_a = new Polygon(lasbo_a_x, lasbo_a_y, lasbo_a_x.length);
	int[] lasbo_b_x = { 18,18,17,-4,-5,-5,-3,16 }, lasbo_b_y = {2, -3,-4, -4, -3,2,4,4 };
	Polygon lasbo_b = new Polygon(lasbo_b_x, lasbo_b_y, lasbo_b_x.length);
	int[] lasbo_c_x = { 9, 16, 14, -3}, lasbo_c_y = {  -7, -21, -21, -7 };
	Polygon lasbo_c = new Polygon(lasbo_c_x, lasbo_c_y, lasbo_c_x.length);
	int[] lasbo_d_x = { 4, 4,3, -5}, lasbo_d_y = { 7,22, 22, 7 };
	Polygon lasbo_d = new Polygon(lasbo_d_x, lasbo_d_y, lasbo_d_x.length);
	/**
	 * The position and diameter are reset every frame from the aura size.
	 */
	Ellipse2D.Double auraelli_b = new Ellipse2D.Double(0, 0, 40, 40); //オーラ用
	//その他
	Line2D.Double lifemeter_a = new Line2D.Double(1148, 41, 1148, 41);  //メーター関連
	Line2D.Double lifemeter_b = new Line2D.Double(1148, 42, 1148, 42);
	/**
	 * This is the gray frame, running from x=30 to x=1150. At full life (372) the bar's left end
	 * is 1148-372*3=32, which sits just inside the frame.
	 */
	Rectangle2D.Double lifemeter_c = new Rectangle2D.Double(30, 39, 1120, 5);

	private Font ssfont,sfont,mfont,lfont;//汎用　サイズ違い
	private BeepBox b_box; //サウンド

	/**
	 * コンストラクタ各種道具の生成と攻撃パターンの初期化
	 */
	public BossC() {
		ssfont = new Font("Serif", Font.BOLD, 20);
		sfont = new Font("Serif", Font.BOLD, 24);
		mfont = new Font("SansSerif", Font.BOLD, 50);
		lfont = new Font("SansSerif", Font.BOLD, 80);
		b_box = new BeepBox();
		//攻撃パターンの構築
		this.patternlist.add(new PatternC1());
		// PatternC1 must be added before patternlist_addlast is called, because that method links
		// from the current last element and would fail on an empty list.
		this.curpat = this.patternlist.get(0); //初期状態
		patternlist_addlast(new PatternC6( 5000)); //マビキ撃ち
		patternlist_addlast(new PatternBasicShoot_B( 400)); //正面撃ち
		patternlist_addlast(new PatternC5( 1000)); //その場待機
		patternlist_addlast(new PatternC6( 5000)); //マビキ撃ち
		patternlist_addlast(new PatternBasicShoot_B( 400)); //正面撃ち
		patternlist_addlast(new PatternC5( 1000)); //その場待機
		patternlist_addlast(new PatternC7( 3600)); //プレイヤー追従
		patternlist_addlast(new PatternC9( 1600)); //　トレース
		patternlist_addlast(new PatternBasicShoot_T( 1800)); //後方2way
		patternlist_addlast(new PatternC8( 3600)); //プレイヤー追従		
		patternlist_addlast(new PatternC9( 1600)); //　トレース
		patternlist_addlast(new PatternBasicShoot_T( 1800)); //後方2way
		patternlist_addlast(new PatternC5( 1000)); //その場待機
		patternlist_addlast(new PatternC10( 1600));
		patternlist_addlast(new PatternBasicShoot_B( 400)); //前方自機狙い
		patternlist_addlast(new PatternC11( 2400)); //移動
		patternlist_addlast(new PatternBasicShoot_B( 400)); //正面撃ち
		patternlist_addlast(new PatternC5( 1600)); //その場
		patternlist_addlast(new PatternC2( 4000)); //　縦レーザー
		patternlist_addlast(new PatternC3( 4000)); //　横レーザー
		patternlist_addlast(new PatternC4( 4000)); //　前方レーザー網
		patternlist_addlast(new PatternC5( 2000)); //その場待機
		patternlist_addlast(new PatternBasicShoot_B( 400)); //正面撃ち
		// Linking the last pattern to index 1 (the first PatternC6) closes the loop and leaves the
		// entrance pattern out of it.
		int last = this.patternlist.size();
		//次に遷移するパターンを設定
		this.patternlist.get(last-1).setNext(this.patternlist.get(1));
		// The size field is inherited from GameChara.
		this.size = 20;
	}
	
	/**
	 * リストの末尾にパターンを追加する（最後尾からアクセスさせる為）
	 * @param pt 最後に追加したいパターン
	 */
	void patternlist_addlast(Pattern pt) {
		// This links the current tail to pt before appending it, so the chain follows insertion
		// order. It requires at least one element to be present already.
		int count = this.patternlist.size();
		this.patternlist.get(count-1).setNext(pt);
		this.patternlist.add(pt);
	}

	/**
	 * パターンと体力を初期状態に戻す
	 */
	public void init() {
		// start() is not called on the entrance pattern here. That pattern ends on position alone,
		// so it does not rely on a start time.
		this.curpat = this.patternlist.get(0);
		this.life = 372;
	}
	
	@Override
	public GameChara draw(GraphicsInfo ginfo,Stage stage) {

		// While life is below 1, which includes before init() runs, nothing of the boss is drawn
		// and no pattern runs or advances.
		if (this.life < 1) {
			return super.draw(ginfo,stage);
		}
		//オプションの座標変更
		if (this.curpat == this.patternlist.get(0)) { //初期配置状態のみ
			for (int op_xy = 0; op_xy <= op_number; op_xy++) {
				option_x[op_xy] = this.position.x;
				option_y[op_xy] = this.position.y;
			}
		} else { //停止状態の時は座標更新を中断 
			// The trail shifts only when the truncated move in x or y reaches 1 pixel. For
			// example, a move of 0.6 in x and 0.3 in y truncates to 0 and 0, so nothing shifts. A
			// stationary boss therefore freezes its options in place instead of pulling them in.
			if (( (int) Math.abs(this.position.x - option_x[0]) < 1
					&& (int) Math.abs(this.position.y - option_y[0]) < 1) == false) {
				// The loop copies from the oldest slot downward, so each entry moves one slot
				// older before index 0 takes the new position.
				for (int op_xy = op_number; op_xy > 0; op_xy--) {
					option_x[op_xy] = option_x[op_xy - 1];
					option_y[op_xy] = option_y[op_xy - 1];
				}
				option_x[0] = this.position.x;
				option_y[0] = this.position.y;
			}
		}
		
		/*ここよりエフェクト設定*/

		//エフェクトその1　オプション8つを表示
		ginfo.g.setColor(Color.YELLOW);
		// Options at trail indices 160, 120, 80 and 40 use the diamond plus the long bar poly_opa.
		// Those at 140, 100, 60 and 20 use the diamond plus the two short bars poly_opb and
		// poly_opc.
		for (int op = 0; op < 4; op++) {
			poly_op.xpoints[op] = (int) (option_x[160] + poly_op_x[op]);
			poly_op.ypoints[op] = (int) (option_y[160] + poly_op_y[op]);
			poly_opa.xpoints[op] = (int) (option_x[160] + poly_opa_x[op]);
			poly_opa.ypoints[op] = (int) (option_y[160] + poly_opa_y[op]);
		}
		ginfo.g.draw(poly_op);
		ginfo.g.draw(poly_opa);
		
		// This option has the twin-bar shape. Its three polygons are filled from the same trail
		// point before any of them is drawn.
		for (int op = 0; op < 4; op++) {
			poly_op.xpoints[op] = (int) (option_x[140] + poly_op_x[op]);
			poly_op.ypoints[op] = (int) (option_y[140] + poly_op_y[op]);
			poly_opb.xpoints[op] = (int) (option_x[140] + poly_opb_x[op]);
			poly_opb.ypoints[op] = (int) (option_y[140] + poly_opb_y[op]);
			poly_opc.xpoints[op] = (int) (option_x[140] + poly_opc_x[op]);
			poly_opc.ypoints[op] = (int) (option_y[140] + poly_opc_y[op]);
		}
		ginfo.g.draw(poly_op);
		ginfo.g.draw(poly_opb);
		ginfo.g.draw(poly_opc);
		
		for (int op = 0; op < 4; op++) {
			poly_op.xpoints[op] = (int) (option_x[120] + poly_op_x[op]);
			poly_op.ypoints[op] = (int) (option_y[120] + poly_op_y[op]);
			poly_opa.xpoints[op] = (int) (option_x[120] + poly_opa_x[op]);
			poly_opa.ypoints[op] = (int) (option_y[120] + poly_opa_y[op]);
		}
		ginfo.g.draw(poly_op);
		ginfo.g.draw(poly_opa);
		
		for (int op = 0; op < 4; op++) {
			poly_op.xpoints[op] = (int) (option_x[100] + poly_op_x[op]);
			poly_op.ypoints[op] = (int) (option_y[100] + poly_op_y[op]);
			poly_opb.xpoints[op] = (int) (option_x[100] + poly_opb_x[op]);
			poly_opb.ypoints[op] = (int) (option_y[100] + poly_opb_y[op]);
			poly_opc.xpoints[op] = (int) (option_x[100] + poly_opc_x[op]);
			poly_opc.ypoints[op] = (int) (option_y[100] + poly_opc_y[op]);
		}
		ginfo.g.draw(poly_op);
		ginfo.g.draw(poly_opb);
		ginfo.g.draw(poly_opc);		

		for (int op = 0; op < 4; op++) {
			poly_op.xpoints[op] = (int) (option_x[80] + poly_op_x[op]);
			poly_op.ypoints[op] = (int) (option_y[80] + poly_op_y[op]);
			poly_opa.xpoints[op] = (int) (option_x[80] + poly_opa_x[op]);
			poly_opa.ypoints[op] = (int) (option_y[80] + poly_opa_y[op]);
		}
		ginfo.g.draw(poly_op);
		ginfo.g.draw(poly_opa);
		
		for (int op = 0; op < 4; op++) {
			poly_op.xpoints[op] = (int) (option_x[60] + poly_op_x[op]);
			poly_op.ypoints[op] = (int) (option_y[60] + poly_op_y[op]);
			poly_opb.xpoints[op] = (int) (option_x[60] + poly_opb_x[op]);
			poly_opb.ypoints[op] = (int) (option_y[60] + poly_opb_y[op]);
			poly_opc.xpoints[op] = (int) (option_x[60] + poly_opc_x[op]);
			poly_opc.ypoints[op] = (int) (option_y[60] + poly_opc_y[op]);
		}
		ginfo.g.draw(poly_op);
		ginfo.g.draw(poly_opb);
		ginfo.g.draw(poly_opc);				
		
		for (int op = 0; op < 4; op++) {
			poly_op.xpoints[op] = (int) (option_x[40] + poly_op_x[op]);
			poly_op.ypoints[op] = (int) (option_y[40] + poly_op_y[op]);
			poly_opa.xpoints[op] = (int) (option_x[40] + poly_opa_x[op]);
			poly_opa.ypoints[op] = (int) (option_y[40] + poly_opa_y[op]);
		}
		ginfo.g.draw(poly_op);
		ginfo.g.draw(poly_opa);
		
		for (int op = 0; op < 4; op++) {
			poly_op.xpoints[op] = (int) (option_x[20] + poly_op_x[op]);
			poly_op.ypoints[op] = (int) (option_y[20] + poly_op_y[op]);
			poly_opb.xpoints[op] = (int) (option_x[20] + poly_opb_x[op]);
			poly_opb.ypoints[op] = (int) (option_y[20] + poly_opb_y[op]);
			poly_opc.xpoints[op] = (int) (option_x[20] + poly_opc_x[op]);
			poly_opc.ypoints[op] = (int) (option_y[20] + poly_opc_y[op]);
		}
		ginfo.g.draw(poly_op);
		ginfo.g.draw(poly_opb);
		ginfo.g.draw(poly_opc);
		
		//本体部分の表示
		ginfo.g.setColor(Color.RED);
		//主部分
		for (int poly_j = 0; poly_j < 6; poly_j++) {
			// Each loop bound must equal the polygon's point count: 6 for lasbo_a, 4 for lasbo_c
			// and lasbo_d, and 8 for lasbo_b.
			lasbo_a.xpoints[poly_j] = (int) (this.position.x + lasbo_a_x[poly_j]);
			lasbo_a.ypoints[poly_j] = (int) (this.position.y + lasbo_a_y[poly_j]);
		}
		ginfo.g.fill(lasbo_a);

		for (int poly_j = 0; poly_j < 4; poly_j++) { //上部
			lasbo_c.xpoints[poly_j] = (int) (this.position.x + lasbo_c_x[poly_j]);
			lasbo_c.ypoints[poly_j] = (int) (this.position.y + lasbo_c_y[poly_j]);
		}
		ginfo.g.fill(lasbo_c);
		for (int poly_j = 0; poly_j < 4; poly_j++) { //同下
			lasbo_d.xpoints[poly_j] = (int) (this.position.x + lasbo_d_x[poly_j]);
			lasbo_d.ypoints[poly_j] = (int) (this.position.y + lasbo_d_y[poly_j]);
		}
		ginfo.g.fill(lasbo_d);
		// The pink centre piece is filled last, so it is drawn over the red parts.
		ginfo.g.setColor(new Color(1.0f, 0.5f, 0.7f, 1.0f));
		for (int poly_j = 0; poly_j < 8; poly_j++) { //主体部分(ピンク)
			lasbo_b.xpoints[poly_j] = (int) (this.position.x + lasbo_b_x[poly_j]);
			lasbo_b.ypoints[poly_j] = (int) (this.position.y + lasbo_b_y[poly_j]);
		}
		ginfo.g.fill(lasbo_b);
		// ★★★オーラ表示 alpha:透明度の表現
		float alpha = (float) Effect.linear(ginfo, 3000, 0.8, 0.0); 
		ginfo.g.setColor(new Color(1.0f, 0.0f, 0.0f, alpha));
		double size = Effect.linear(ginfo, 3000, 0, 150);
		// Subtracting half the diameter centres the circle on the boss. At size 150 it spans x-75
		// to x+75.
		auraelli_b.x = this.position.x - size / 2;
		auraelli_b.y = this.position.y - size / 2;
		auraelli_b.width = size;
		auraelli_b.height = size;
		ginfo.g.fill(auraelli_b);
		// ****以下　位置に応じた演出****
		if ((this.position.y > 730 && this.position.y < 870)
				|| (this.position.y > 930 && this.position.y < 1070)
				|| (this.position.y > 1130 && this.position.y < 1270)) {
			// 例1: 警告表示
			ginfo.g.setFont(lfont);  //フォント設定
			// This warning appears in three y bands that PatternC1 crosses as it lowers
			// position.y. The text is centred on x=640 by subtracting half its measured width.
			ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, 0.8f));
			String str = "  ＷＡＲＮＩＮＧ !!"; // 描画文字設定
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str) / 2; //文字列補正
			ginfo.g.drawString(str, 640 - strw, 230);
			// Both beeps play on every frame spent inside a band. If a sound line is unavailable,
			// the stack trace is printed and the static MyGameDisplay.beep_on is set to 0.
			try {
				b_box.beep01();
				b_box.beep09();
			} catch (LineUnavailableException e) {
				e.printStackTrace();
				MyGameDisplay.beep_on = 0;
			}//↑↑↑サウンドエフェクト処理
		}
		if ((this.position.y < 3200 && this.position.y > 3100) //注意看板
				|| (this.position.y < 3070 && this.position.y > 2970)
				|| (this.position.y < 2940 && this.position.y > 2840)) {
			// 例2:
			ginfo.g.setFont(sfont);
			// The approach banner is drawn three times with offsets of two blue copies and one
			// green copy on top. str1, str2 and str3 hold the same text, so their widths are
			// equal.
			ginfo.g.setColor(Color.BLUE);
			String str1 = "  Ｆ ｉ ｎ ａ ｌ　 ｅ ｎ ｅ ｍ ｙ　 ａ ｐ ｐ ｒ ｏ ａ ｃ ｈ ｉ ｎ ｇ　 !!";
			FontMetrics fm1 = ginfo.g.getFontMetrics();
			int strw1 = fm1.stringWidth(str1) / 2; //文字列補正
			ginfo.g.drawString(str1, 640 - strw1, 220);
			
			String str2 = "  Ｆ ｉ ｎ ａ ｌ　 ｅ ｎ ｅ ｍ ｙ　 ａ ｐ ｐ ｒ ｏ ａ ｃ ｈ ｉ ｎ ｇ　 !!";
			FontMetrics fm2 = ginfo.g.getFontMetrics();
			int strw2 = fm2.stringWidth(str2) / 2; //文字列補正
			ginfo.g.drawString(str1, 638 - strw2, 218);
			
			ginfo.g.setColor(Color.GREEN);
			String str3 = "  Ｆ ｉ ｎ ａ ｌ　 ｅ ｎ ｅ ｍ ｙ　 ａ ｐ ｐ ｒ ｏ ａ ｃ ｈ ｉ ｎ ｇ　 !!";
			FontMetrics fm3 = ginfo.g.getFontMetrics();
			int strw3 = fm3.stringWidth(str3) / 2; //文字列補正
			ginfo.g.drawString(str1, 639 - strw3, 219);

		}
		// 例3: カウントダウン
		if (this.position.y < 2785 && this.position.y > 2733) {
			// The countdown bands "Three" (2733–2785), "Two" (2683–2730), "One" (2633–2680) and
			// "Let's Go" (2500–2630) appear in that order as y falls. The small gaps between bands
			// show no text.
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.RED);
			String str = "Ｔ ｈ ｒ ｅ ｅ";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str) / 2; //文字列補正
			ginfo.g.drawString(str, 640 - strw, 220);
		}
		if (this.position.y < 2730 && this.position.y > 2683) {
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.YELLOW);
			String str = "Ｔ ｗ ｏ";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str) / 2; //文字列補正
			ginfo.g.drawString(str, 640 - strw, 220);
		}
		if (this.position.y < 2680 && this.position.y > 2633) {
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.YELLOW);
			String str = "Ｏ ｎ ｅ";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str) / 2; //文字列補正
			ginfo.g.drawString(str, 640 - strw, 220);
		}
		if (this.position.y < 2630 && this.position.y > 2500) {
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.GREEN);
			String str1 = "Ｌ ｅ ｔ'ｓ   Ｇ ｏ  ！";
			FontMetrics fm1 = ginfo.g.getFontMetrics();
			int strw1 = fm1.stringWidth(str1) / 2; //文字列補正
			ginfo.g.drawString(str1, 640 - strw1, 220);
		}
		//パターン処理
		if (this.curpat == null) {
			// If curpat is null, the life meter is not drawn either.
			return super.draw(ginfo,stage); //移動しない
		}
		// On the frame a pattern reports finished, no move happens. The next pattern is started
		// and runs its first move on the following frame.
		if (this.curpat.isFinished(ginfo) != true) {
			this.curpat.move(ginfo,stage);
		} else { //――次パターン取得----------------------------
			// start() is called before the first move so that the new pattern's timers, including
			// the start time its isFinished reads, are reset.
			this.curpat = this.curpat.getNext();
			if (this.curpat != null) {
				this.curpat.start(ginfo);
			}
			//-----------------------------------------------
		}
		
		//体力メーターの表示
		ginfo.g.setColor(Color.PINK);
		// Each life point is worth 3 pixels. The pink line at y=41 and the red line at y=42
		// together form a 2-pixel bar.
		lifemeter_a.x2 = 1148 - (this.life * 3);
		ginfo.g.draw(lifemeter_a);
		ginfo.g.setColor(Color.RED);
		lifemeter_b.x2 = 1148 - (this.life * 3);
		ginfo.g.draw(lifemeter_b);
		ginfo.g.setColor(Color.GRAY);
		ginfo.g.draw(lifemeter_c);
		ginfo.g.setFont(ssfont);
		ginfo.g.setColor(new Color(0.9f, .1f, 0.0f, 0.9f));
		// The label is placed to the right of the frame, which ends at x=1150.
		ginfo.g.drawString("BOSS", 1170, 46);
		ginfo.g.drawString("LIFE", 1196, 60);
		return super.draw(ginfo,stage);
	}
	
	//getter　オプションの座標　これらに参照させる道具があるので公開
	static public double getOp8_X() {
		// The getter number matches the option number, so option n reads trail index 20*n (Op8
		// reads 160, Op1 reads 20). These return the static trail values, including while the boss
		// is not drawn.
		return option_x[160];
	}
	static public double getOp8_Y() {
		return option_y[160];
	}
	static public double getOp7_X() {
		return option_x[140];
	}
	static public double getOp7_Y() {
		return option_y[140];
	}
	static public double getOp6_X() {
		return option_x[120];
	}
	static public double getOp6_Y() {
		return option_y[120];
	}
	static public double getOp5_X() {
		return option_x[100];
	}
	static public double getOp5_Y() {
		return option_y[100];
	}
	static public double getOp4_X() {
		return option_x[80];
	}
	static public double getOp4_Y() {
		return option_y[80];
	}
	static public double getOp3_X() {
		return option_x[60];
	}
	static public double getOp3_Y() {
		return option_y[60];
	}
	static public double getOp2_X() {
		return option_x[40];
	}
	static public double getOp2_Y() {
		return option_y[40];
	}
	static public double getOp1_X() {
		return option_x[20];
	}
	static public double getOp1_Y() {
		return option_y[20];
	}
	
	/*-------――――――――攻撃パターン設計――――――――――――*/

	// リピート　　正面
	class PatternBasicShoot_B extends Pattern {
		/**
		 * lastshooting starts at 0, so the first move after the clock passes 1000×wait_cont fires
		 * at once. The value is kept across loops because the same instance is reused.
		 */
		private long lastshooting = 0;

		PatternBasicShoot_B(long time) {
			this.limit = time;
		}

		/**
		 * The pattern ends once elapsed time passes limit×wait_cont. For example, with limit 400
		 * it ends after 400×wait_cont.
		 */
		public boolean isFinished(GraphicsInfo ginfo) {
			if ((ginfo.currenttime - this.starttime) > this.limit
					* AstroShooting2nd.wait_cont) {

				return true;
			} else {
				return false;
			}
		}

		public void move(GraphicsInfo ginfo,Stage stage) { // デザイン時に注意・速さは弾丸パターンごと
			// The shot interval of 1000×wait_cont is longer than the 400 limit used in the
			// constructor, so each run of this pattern fires at most once.
			if ((ginfo.currenttime - this.lastshooting) > 1000 * AstroShooting2nd.wait_cont) {
				SogekiShooter.singleton.shoot(ginfo,stage);
				this.lastshooting = ginfo.currenttime;
			}
		}
	}

	// 追尾　　　リピート
	class PatternBasicShoot_T extends Pattern {
		private long lastshooting = 0;

		PatternBasicShoot_T(long time) {
			this.limit = time;
		}

		public boolean isFinished(GraphicsInfo ginfo) {
			if ((ginfo.currenttime - this.starttime) > this.limit
					* AstroShooting2nd.wait_cont) {
				return true;
			} else {
				return false;
			}
		}

		public void move(GraphicsInfo ginfo,Stage stage) { // デザイン時に注意・速さは弾丸パターンごと
			// This is an exponential approach: each frame closes frametime×1.5 of the gap. With a
			// frametime of 0.016 that is 2.4% per frame, so a 500-pixel gap shrinks by 12 pixels.
			position.x += ((stage.getPlayer().position.x + 700) - position.x) * ginfo.frametime * 1.5;//自機の横700ドットの位置へ追従
			position.y += (stage.getPlayer().position.y  - position.y) * ginfo.frametime * 1.5;
			// TwinShooter_L fires every 400×wait_cont while the boss chases the point 700 pixels
			// to the right of the player.
			if ((ginfo.currenttime - this.lastshooting) > 400 * AstroShooting2nd.wait_cont) {
				TwinShooter_L.singleton.shoot(ginfo,stage);
				this.lastshooting = ginfo.currenttime;
			}
		}
	}

	/*-------(ボス登場演出)----*/
	class PatternC1 extends Pattern {
		/**
		 * These two timers limit how often each group of shooters fires during the entrance.
		 */
		private long last_zako_a = 0;
		private long last_zako_b = 0;

		/**
		 * The pattern ends on position only, with no time limit. Its move clamps y to 209, so the
		 * check passes once y drops below 210.
		 */
		public boolean isFinished(GraphicsInfo ginfo) {
			if (position.y < 210) {
				return true;
			} else {
				return false;
			}
		}

		public void move(GraphicsInfo ginfo,Stage stage) { // デザイン時に注意・速さは弾丸パターンごと
			// The boss moves down in y at a steady 100×frametime per frame. Setting y to 209 stops
			// it just past the end threshold.
			position.y -= 100 * ginfo.frametime;
			if (position.y < 210) {
				position.y = 209;
			}
			// Both scatter shooters fire once per 1000×wait_cont, but only while y is between 1300
			// and 2460.
			if ((ginfo.currenttime - this.last_zako_a) > 1000 * AstroShooting2nd.wait_cont
					&& position.y < 2460 && position.y > 1300) {
				BaramakiShooter.singleton.shoot(ginfo,stage);
				BaramakiShooter_R.singleton.shoot(ginfo,stage);
				last_zako_a = ginfo.currenttime;
			}
			// LaserShooter_W fires every 60×wait_cont while y is between 600 and 980, a band that
			// overlaps the warning bands drawn in draw.
			if ((ginfo.currenttime - this.last_zako_b) > 60 * AstroShooting2nd.wait_cont
					&& position.y < 980 && position.y > 600) {
				LaserShooter_W.singleton.shoot(ginfo,stage);
				last_zako_b = ginfo.currenttime;
			}
		}
	}

	/*-------(前進)----*/
	class PatternC2 extends Pattern {
		private long lastshooting = 0;

		PatternC2(long time) {
			this.limit = time;
		}

		public boolean isFinished(GraphicsInfo ginfo) {
			if ((ginfo.currenttime - this.starttime) > this.limit
					* AstroShooting2nd.wait_cont) {
				return true;
			} else {
				return false;
			}
		}

		public void move(GraphicsInfo ginfo,Stage stage) { // デザイン時に注意・速さは弾丸パターンごと
			// The boss eases toward (960,80) while all five laser shooters fire together every
			// 100×wait_cont.
			position.x += (960 - position.x) * ginfo.frametime * 1.5;
			position.y += (80 - position.y) * ginfo.frametime * 1.5;
			if ((ginfo.currenttime - this.lastshooting) > 100 * AstroShooting2nd.wait_cont) {
				LaserShooter.singleton.shoot(ginfo,stage);
				LaserShooter_Op2.singleton.shoot(ginfo,stage);
				LaserShooter_Op4.singleton.shoot(ginfo,stage);
				LaserShooter_Op6.singleton.shoot(ginfo,stage);
				LaserShooter_Op8.singleton.shoot(ginfo,stage);
				this.lastshooting = ginfo.currenttime;
			}
		}
	}

	/*-------(縦移動)----*/
	class PatternC3 extends Pattern {
		private long lastshooting = 0;

		PatternC3(long time) {
			this.limit = time;
		}

		public boolean isFinished(GraphicsInfo ginfo) {
			if ((ginfo.currenttime - this.starttime) > this.limit
					* AstroShooting2nd.wait_cont) {
				return true;
			} else {
				return false;
			}
		}

		public void move(GraphicsInfo ginfo,Stage stage) { // デザイン時に注意・速さは弾丸パターンごと
			// Only y eases toward 330. x keeps whatever value the previous pattern left.
			position.y += (330 - position.y) * ginfo.frametime * 1.5;
			if ((ginfo.currenttime - this.lastshooting) > 100 * AstroShooting2nd.wait_cont) {
				LaserShooter.singleton.shoot(ginfo,stage);
				LaserShooter_Op2.singleton.shoot(ginfo,stage);
				LaserShooter_Op4.singleton.shoot(ginfo,stage);
				LaserShooter_Op6.singleton.shoot(ginfo,stage);
				LaserShooter_Op8.singleton.shoot(ginfo,stage);
				this.lastshooting = ginfo.currenttime;
			}
		}
	}

	/*-------(前進２)----*/
	class PatternC4 extends Pattern {
		private long lastshooting = 0;

		PatternC4(long time) {
			this.limit = time;
		}

		public boolean isFinished(GraphicsInfo ginfo) {
			if ((ginfo.currenttime - this.starttime) > this.limit
					* AstroShooting2nd.wait_cont) {
				return true;
			} else {
				return false;
			}
		}

		public void move(GraphicsInfo ginfo,Stage stage) { // デザイン時に注意・速さは弾丸パターンごと
			position.x += (1000 - position.x) * ginfo.frametime * 1.5;
			position.y += (120 - position.y) * ginfo.frametime * 1.5;
			// This pattern has the shortest laser interval in the file, 40×wait_cont, and moves
			// toward (1000,120).
			if ((ginfo.currenttime - this.lastshooting) > 40 * AstroShooting2nd.wait_cont) {
				LaserShooter.singleton.shoot(ginfo,stage);
				LaserShooter_Op2.singleton.shoot(ginfo,stage);
				LaserShooter_Op4.singleton.shoot(ginfo,stage);
				LaserShooter_Op6.singleton.shoot(ginfo,stage);
				LaserShooter_Op8.singleton.shoot(ginfo,stage);
				this.lastshooting = ginfo.currenttime;
			}
		}
	}

	/*-------(その場待機)-:*/
	class PatternC5 extends Pattern {

		PatternC5(long time) {
			this.limit = time;
		}

		public boolean isFinished(GraphicsInfo ginfo) {
			if ((ginfo.currenttime - this.starttime) > this.limit
					* AstroShooting2nd.wait_cont) {
				return true;
			} else {
				return false;
			}
		}

		public void move(GraphicsInfo ginfo,Stage stage) { // デザイン時に注意・速さは弾丸パターンごと
			// The boss eases toward (1100,209) and does not fire.
			position.x += (1100 - position.x) * ginfo.frametime * 1.5;
			position.y += (209 - position.y) * ginfo.frametime * 1.5;
		}
	}

	/*-------(マビキ撃ち)-:*/
	class PatternC6 extends Pattern {
		/**
		 * lastshooting spaces single shots. mabikishooting marks the start of the current firing
		 * window.
		 */
		private long lastshooting = 0;
		private long mabikishooting = 0;

		PatternC6(long time) {
			this.limit = time;
		}

		/**
		 * The window start is reset to the time this pattern begins, and then the inherited start
		 * runs.
		 */
		public void start(GraphicsInfo ginfo) { //パターン開始時に変更保存された変数
			this.mabikishooting = ginfo.currenttime;// を初期状態に戻す
			super.start(ginfo);
		}

		/**
		 * Besides the time limit, the pattern also ends as soon as the dodge pushes y below 70 or
		 * above 350.
		 */
		public boolean isFinished(GraphicsInfo ginfo) {
			if (position.y < 70 ||  //上下限界で終了
					position.y > 350 ||
					ginfo.currenttime - this.starttime > this.limit
					* AstroShooting2nd.wait_cont) {
				return true;
			} else {
				return false;
			}
		}

		public void move(GraphicsInfo ginfo,Stage stage) { // デザイン時に注意・速さは弾丸パターンごと
			// When the player is within 85 pixels vertically, the boss moves away from the player:
			// up (y decreasing) if it is level with or above the player, down otherwise. Outside
			// that range it stays still.
			if (position.y + 85 > stage.getPlayer().position.y//同じ高さにあるとき
					&& position.y - 85 < stage.getPlayer().position.y
					&& position.y <= stage.getPlayer().position.y ) {
				position.y -= 100 * ginfo.frametime;
			} else if (position.y + 85 > stage.getPlayer().position.y
					&& position.y - 85 < stage.getPlayer().position.y
					&& position.y  > stage.getPlayer().position.y ) {
				position.y += 100 * ginfo.frametime;
			}
			// A shot requires being less than 2000×wait_cont into the window and more than
			// 1000×wait_cont after the last shot.
			if (ginfo.currenttime - this.mabikishooting < 2000 * AstroShooting2nd.wait_cont
					&& ginfo.currenttime - this.lastshooting > 1000 * AstroShooting2nd.wait_cont) {
				TwinShooter_L.singleton.shoot(ginfo,stage);
				this.lastshooting = ginfo.currenttime;
			}
			// Once 1700×wait_cont has passed, the window start moves to the current time.
			if (ginfo.currenttime - this.mabikishooting > 1700 * AstroShooting2nd.wait_cont) {
					mabikishooting  = ginfo.currenttime;
			}
		}
	}

	/*-------(トレース）-:*/
	class PatternC7 extends Pattern {

		PatternC7(long time) {
			this.limit = time;
		}

		public boolean isFinished(GraphicsInfo ginfo) {
			if (ginfo.currenttime - this.starttime > this.limit
					* AstroShooting2nd.wait_cont) {

				return true;
			} else {
				return false;
			}
		}

		public void move(GraphicsInfo ginfo,Stage stage) { // デザイン時に注意・速さは弾丸パターンごと
			// The boss eases toward a point 40 pixels to the right of the player and 80 pixels
			// above it in y.
			position.x += (stage.getPlayer().position.x + 40 - position.x) * ginfo.frametime * 1.5;
			position.y += (stage.getPlayer().position.y - 80 - position.y) * ginfo.frametime * 1.5;
		}
	}

	/*-------(トレース2）-:*/
	class PatternC8 extends Pattern {

		PatternC8(long time) {
			this.limit = time;
		}

		public boolean isFinished(GraphicsInfo ginfo) {
			if (ginfo.currenttime - this.starttime > this.limit
					* AstroShooting2nd.wait_cont) {
				return true;
			} else {
				return false;
			}
		}

		public void move(GraphicsInfo ginfo,Stage stage) { // デザイン時に注意・速さは弾丸パターンごと
			// This is the same follow as PatternC7, but the target is 80 pixels below the player
			// in y.
			position.x += (stage.getPlayer().position.x + 40 - position.x) * ginfo.frametime * 1.5;
			position.y += (stage.getPlayer().position.y + 80 - position.y) * ginfo.frametime * 1.5;
		}
	}

	/*-------(トレース３）-:*/
	class PatternC9 extends Pattern {

		PatternC9(long time) {
			this.limit = time;
		}

		public boolean isFinished(GraphicsInfo ginfo) {
			if (ginfo.currenttime - this.starttime > this.limit
					* AstroShooting2nd.wait_cont) {
				return true;
			} else {
				return false;
			}
		}

		public void move(GraphicsInfo ginfo,Stage stage){ // デザイン時に注意・速さは弾丸パターンごと
			// The boss eases toward the player's height, 700 pixels to the right of the player. It
			// does not fire.
			position.x += (stage.getPlayer().position.x + 700 - position.x) * ginfo.frametime * 1.5;//横700の距離へ接近
			position.y += (stage.getPlayer().position.y - position.y) * ginfo.frametime * 1.5;//常に同じ高さで折り返し
					 
		}
	}

	/*-------(定位置へ移動）-:*/
	class PatternC10 extends Pattern {

		PatternC10(long time) {
			this.limit = time;
		}

		public boolean isFinished(GraphicsInfo ginfo) {
			if (ginfo.currenttime - this.starttime > this.limit
					* AstroShooting2nd.wait_cont) {
				return true;
			} else {
				return false;
			}
		}

		public void move(GraphicsInfo ginfo,Stage stage) { // デザイン時に注意・速さは弾丸パターンごと
					// The boss eases toward (1100,80) without firing.
					position.x += (1100 - position.x) * ginfo.frametime * 1.5;
					position.y += (80 - position.y) * ginfo.frametime * 1.5;
		}
	}

	/*-------(定位置へ移動）-:*/
	class PatternC11 extends Pattern {

		PatternC11(long time) {
			this.limit = time;
		}

		public boolean isFinished(GraphicsInfo ginfo) {
			if (ginfo.currenttime - this.starttime > this.limit
					* AstroShooting2nd.wait_cont) {
				return true;
			} else {
				return false;
			}
		}

		public void move(GraphicsInfo ginfo,Stage stage) { // デザイン時に注意・速さは弾丸パターンごと
						// The boss eases toward (1100,320) without firing. This differs from
						// PatternC10 only in the target y.
						position.x += (1100 - position.x) * ginfo.frametime * 1.5;
						position.y += (320 - position.y) * ginfo.frametime * 1.5;
		}
	}

}
