/*
 * Boss enemy that draws itself as yellow outline shapes with two animated tentacles, a pulsing red
 * aura, a life bar and warning and countdown text, and that moves and fires by running a chain of
 * Pattern objects. Each draw call renders the body first, then advances the current pattern. When
 * isFinished reports true the next pattern is started; otherwise move shifts position.y and fires
 * shooter singletons on timers scaled by AstroShooting2nd.wait_cont. The constructor links the
 * patterns so that the first, a long descent that fires by y-position bands, runs once and the
 * other sixteen repeat as a ring. Tentacle tip coordinates and a phase flag live in static fields
 * so other code can read them through static getters.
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
import lorlavel.shooters.ChaseShooter;
import lorlavel.shooters.ChaseShooter_R;
import lorlavel.shooters.ChikeiShooter;
import lorlavel.shooters.ChikeiShooter_K;
import lorlavel.shooters.ChikeiShooter_Y;
import lorlavel.shooters.DakouShooter;
import lorlavel.shooters.SoukouShooter_I;
import lorlavel.shooters.TargetShooter;
import lorlavel.shooters.WindShooter;
import lorlavel.shooters.WindShooter_R;
import lorlavel.supers.BeepBox;
import lorlavel.supers.Effect;
import lorlavel.supers.GameChara;
import lorlavel.supers.Pattern;
import lorlavel.supers.Stage;

/* 
 * 		ボス
 */
public class BossB extends GameChara{
	/**
	 * Index 0 holds the one-time entry pattern, and indexes 1 onward form the repeating ring. draw
	 * compares curpat with index 0 to choose the scaled entry drawing.
	 */
	private ArrayList<Pattern> patternlist = new ArrayList<Pattern>(); // パターン
	/**
	 * Pattern currently driving movement and fire. draw replaces it with getNext() once isFinished
	 * returns true.
	 */
	private Pattern curpat; // 動きのクラス

	
	/**
	 * Starts at 0, so draw renders nothing of its own until init sets it to 320. It also sets the
	 * life bar length (3 px per point) and the tentacle reach.
	 */
	public int life = 0;

	/**
	 * This is an outer field rather than a per-pattern one, so every pattern's ChikeiShooter timer
	 * reads and resets the same value. Switching patterns therefore keeps the terrain-fire cadence
	 * instead of restarting it.
	 */
	private long last_chikei = 0; // 地形射撃実行間隔記録
	/**
	 * Only PatternB1 reads and resets this timer.
	 */
	private long last_soukou = 0; // 掃討射撃実行間隔記録

	/**
	 * Builds the shapes from offset templates, then links the pattern chain. poly_ea_x already
	 * holds its values here because field initializers run before the constructor body.
	 */
	public BossB() {
		
		poly_ea_y = new int[] { -85, -55, 0, 55, 85, 0 };
		poly_ea = new Polygon(poly_ea_x, poly_ea_y, 6);

		poly_eb_x = new int[] { 140, 190, 140, 160 };
		poly_eb_y = new int[] { -40, 0, 40, 0 };
		poly_eb = new Polygon(poly_eb_x, poly_eb_y, 4);

		poly_ec_x = new int[] { -34, 70, -34, -50 };
		poly_ec_y = new int[] { -24, 0, 24, 0 };
		poly_ec = new Polygon(poly_ec_x, poly_ec_y, 4);

		// Only the width of 110 and the height of 10 matter here. draw overwrites x and y every
		// frame, and in the entry branch it also overwrites width.
		rect_ed = new Rectangle2D.Double(0, 0, 110, 10);
		// All tentacle endpoints set here are placeholders, because draw recomputes both ends of
		// each line every frame.
		syokusyu_a = new Line2D.Double(0, 0, -100, 0);
		syokusyu_b = new Line2D.Double(0, 0, -100, 0);
		syokusyu_c = new Line2D.Double(0, 0, -100, 0);
		syokusyu_d = new Line2D.Double(0, 0, -100, 0);
		syokusyu_f = new Line2D.Double(0, 0, -50, 0);

		poly_eg_x = new int[] { -8, 0, -8, -32 };
		poly_eg_y = new int[] { -4, 0, 4, 0 };
		poly_eg = new Polygon(poly_eg_x, poly_eg_y, 4);

		auraelli_a = new Ellipse2D.Double(0, 0, 40, 40);
		auraelli_b = new Ellipse2D.Double(0, 0, 40, 40);

		// Both meter lines start with zero length at x 1148, and draw moves only x2 leftward by
		// life*3.
		lifemeter_a = new Line2D.Double(1148, 41, 1148, 41);
		lifemeter_b = new Line2D.Double(1148, 42, 1148, 42);
		// The frame spans x 30 to 1150 and y 39 to 44, which encloses the meter lines at y 41 and
		// 42. A full life of 320 gives a bar from 1148 back to 188.
		lifemeter_c = new Rectangle2D.Double(30, 39, 1120, 5);

		ssfont = new Font("Serif", Font.BOLD, 20);
		mfont = new Font("SansSerif", Font.BOLD, 50);
		lfont = new Font("SansSerif", Font.BOLD, 80);
		
		b_box = new BeepBox();
		
		//	動作させるパターンの割り振り
		patternlist.add(new PatternB1());
		// curpat is set while the list holds only the entry pattern. The appends below must
		// follow, because patternlist_addlast links from the current last element.
		curpat = patternlist.get(0);
		// Each append also sets the previous element's next pattern, so the order of these calls
		// is the run order.
		patternlist_addlast(new PatternBasicShoot_A(5000));
		patternlist_addlast(new PatternB2(1000));
		patternlist_addlast(new PatternB3(1000));
		patternlist_addlast(new PatternB2(1000));
		patternlist_addlast(new PatternB3(1000));
		patternlist_addlast(new PatternB2(1000));
		patternlist_addlast(new PatternB3(3000));
		patternlist_addlast(new PatternB4(3000));
		patternlist_addlast(new PatternB5(6000));
		patternlist_addlast(new PatternB2(1000));
		patternlist_addlast(new PatternB3(1000));
		patternlist_addlast(new PatternB2(1000));
		patternlist_addlast(new PatternBasicShoot_A(2000));
		patternlist_addlast(new PatternB6(2000));
		patternlist_addlast(new PatternBasicShoot_A(1000));
		patternlist_addlast(new PatternB6(5000));
		
		// 最後のパターンから2番目のパターンへループ
		int l = patternlist.size();
		// Closing the ring to index 1 rather than 0 keeps the entry descent from repeating. One
		// lap of limits sums to 35000 × wait_cont: 5000 + 5×1000 + 3000 + 3000 + 6000 + 3×1000 +
		// 2000 + 2000 + 1000 + 5000.
		patternlist.get(l - 1).setNext(patternlist.get(1));

		// Sets the inherited size field. draw declares its own local named size, which shadows
		// this field and leaves it untouched.
		size = 20; //  大きさ
	}
	
	/**
	 * Requires a non-empty list, since it calls setNext on the current last element; on an empty
	 * list get(-1) would throw. Linking happens before the add so that pt becomes both the new
	 * tail and its predecessor's successor.
	 */
	void patternlist_addlast(Pattern pt) { 
		// リストの末尾に指定した値を追加
		int s = patternlist.size();
		patternlist.get(s - 1).setNext(pt);
		patternlist.add(pt);
	}

	/**
	 * Rewinds to the entry pattern and restores full life. Nothing here resets the shooting timers
	 * or calls start on the entry pattern, whose isFinished depends only on position.y.
	 */
	public void init() {
		
		curpat = patternlist.get(0);
		life = 320;
		
	}
	
	/**
	 * These _x/_y arrays are fixed offsets from the boss position. draw reads them each frame and
	 * writes the shifted results into the polygons' own point arrays.
	 */
	int[] poly_ea_x = new int[] { -40, 60, 200, 60, -40, -30 }; // 外側突起
	int[] poly_ea_y;; // 外側突起
	Polygon poly_ea;
	
	int[] poly_eb_x;; // 外側様突起
	int[] poly_eb_y;; // 外側様突起
	Polygon poly_eb;
	
	int[] poly_ec_x;; // 内側突起
	int[] poly_ec_y;; // 内側突起
	Polygon poly_ec;
	
	Rectangle2D.Double rect_ed; // 触手基部
	Line2D.Double syokusyu_a; // 上部第一触手
	Line2D.Double syokusyu_b; // 上部第二触手
	Line2D.Double syokusyu_c; // 下部第一触手
	Line2D.Double syokusyu_d; // 下部第２触手
	Line2D.Double syokusyu_f; // 触手補助
	
	int[] poly_eg_x; // 触手先端
	int[] poly_eg_y; // 触手先端
	Polygon poly_eg;
	
	/**
	 * Static, so these hold the tip positions from whichever BossB drew last in the non-entry
	 * branch. They stay at 0 until that branch first runs.
	 */
	private static int syokusyu_bx = 0; // 第二触手先端x座標
	private static int syokusyu_by = 0; // 第二触手先端y座標
	private static int syokusyu_dx = 0; // 第４触手先端x座標
	private static int syokusyu_dy = 0; // 第４触手先端y座標
	
	/**
	 * false while the entry pattern is current and true otherwise, updated on every draw that gets
	 * past the life check.
	 */
	private static boolean pat_flag = false; // 第一パターンとそれ以外の描画切り替え
	
	Ellipse2D.Double auraelli_a; // オーラ_a
	Ellipse2D.Double auraelli_b; // オーラ_b
	
	Line2D.Double lifemeter_a; // ライフメーター_A(ちらつき)
	Line2D.Double lifemeter_b; // ライフメーター_B
	Rectangle2D.Double lifemeter_c; // ライフメーター枠
	private Font ssfont; // 小FONT
	private Font mfont; // 中FONT
	private Font lfont; // 大FONT
	
	private BeepBox b_box;
	
	/**
	 * Draws the body, aura, text and meter, steps the pattern once, and then defers to
	 * GameChara.draw, which every return path reaches.
	 */
	@Override
	public GameChara draw(GraphicsInfo ginfo, Stage stage) {
		// 生存判定
		if (life < 1) {
			// With life below 1, none of the boss graphics are drawn and no pattern is moved.
			return super.draw(ginfo, stage);
		}
		
		// Identity check against the first list element selects the entry look, in which every x
		// coordinate is multiplied by (410 − y) / 200.
		if (curpat == patternlist.get(0)) {
			pat_flag = false;
			
			ginfo.g.setColor(Color.YELLOW);
			// Used as an angle: cos and sin of syo swing the tentacle joints by up to 30 px for
			// the first segments and 60 px for the second.
			double syo = Effect.linear(ginfo, 6000, 0, 2 * Math.PI);

			// 外側
			for (int pa = 0; pa < 6; pa++) {
				// Scale worked example: at y 210 the factor is (410 − 210) / 200 = 1.0, matching
				// the unscaled branch, and at the clamp value 209 it is 1.005. At larger y the
				// factor falls below zero, passing 0 at y 410.
				poly_ea.xpoints[pa] = (int) ((position.x + poly_ea_x[pa])
						* ((position.y - 410.0) * (-1.0) / 200.0));
				poly_ea.ypoints[pa] = (int) (position.y + poly_ea_y[pa]);
			}
			ginfo.g.draw(poly_ea);
			// 外側突起
			for (int pb = 0; pb < 4; pb++) {
				poly_eb.xpoints[pb] = (int) ((position.x + poly_eb_x[pb])
						* ((position.y - 410.0) * (-1.0) / 200.0));
				poly_eb.ypoints[pb] = (int) (position.y + poly_eb_y[pb]);
			}
			ginfo.g.draw(poly_eb);
			// 内側突起
			for (int pc = 0; pc < 4; pc++) {
				poly_ec.xpoints[pc] = (int) ((position.x + poly_ec_x[pc])
						* ((position.y - 410.0) * (-1.0) / 200.0));
				poly_ec.ypoints[pc] = (int) (position.y + poly_ec_y[pc]);
			}
			ginfo.g.draw(poly_ec);
			// 触手基部
			for (int ed = 0; ed < 2; ed++) {
				// Width gets the same factor, so at y 209 it is (int)(110 × 1.005) = 110.
				rect_ed.width = (int) (110 * ((position.y - 410.0) * (-1.0) / 200.0));
				rect_ed.x = (int) ((position.x - 50) * ((position.y - 410.0) * (-1.0) / 200.0));
				rect_ed.y = (int) (position.y - 60 + ed * 110);
				ginfo.g.draw(rect_ed);
			}
			// 上部第1触手
			for (int ee = 0; ee < 2; ee++) {
				syokusyu_a.x1 = (int) ((position.x - 36) * ((position.y - 410.0) * (-1.0) / 200.0));
				syokusyu_a.y1 = (int) (position.y - 24);
				// Reach is position.x × (0.48 − life × 0.0015). At full life 320 this is 0, so
				// only the 30 px swing remains; at life 160 with x 1000 it is 240 px, and at life
				// 0 it is 480 px.
				syokusyu_a.x2 = (int) ((position.x - position.x * (0.48 - life * 0.0015) - Math
						.cos(syo) * 30.0) * ((position.y - 410.0) * (-1.0) / 200.0));
				syokusyu_a.y2 = (int) (position.y - 36 - ee * 5 + Math.sin(syo)
						* 30.0);
				ginfo.g.draw(syokusyu_a);

				// 触手２
				syokusyu_b.x1 = (int) syokusyu_a.x2;
				syokusyu_b.y1 = (int) syokusyu_a.y2;
				// Here only the reach term is multiplied by the entry scale, while the 60 px cos
				// swing is added unscaled.
				syokusyu_b.x2 = (int) (syokusyu_a.x2 - position.x
						* (0.48 - life * 0.0015)
						* ((position.y - 410.0) * (-1.0) / 200.0) - Math
						.cos(syo) * 60.0);
				syokusyu_b.y2 = (int) (syokusyu_a.y2 - 36 + ee * 5 + Math
						.sin(syo) * 60.0);
				ginfo.g.draw(syokusyu_b);

				// 下部第1触手
				syokusyu_c.x1 = (int) ((position.x - 36) * ((position.y - 410.0) * (-1.0) / 200.0));
				syokusyu_c.y1 = (int) (position.y + 24);
				syokusyu_c.x2 = (int) ((position.x - position.x * (0.48 - life * 0.0015) + Math
						.cos(syo) * 30.0) * ((position.y - 410.0) * (-1.0) / 200.0));
				syokusyu_c.y2 = (int) (position.y + 36 + ee * 5 - Math.sin(syo)
						* 30.0);
				ginfo.g.draw(syokusyu_c);

				// 触手_D
				syokusyu_d.x1 = (int) syokusyu_c.x2;
				syokusyu_d.y1 = (int) syokusyu_c.y2;
				// Mirrors segment b for the lower tentacle: the cos and sin signs are flipped so
				// the two tentacles move opposite each other vertically.
				syokusyu_d.x2 = (int) (syokusyu_c.x2
						- position.x
						* (0.48 - life * 0.0015)
						* ((position.y - 410.0) * (-1.0) / 200.0) + Math
						.cos(syo) * 60.0);
				syokusyu_d.y2 = (int) (syokusyu_c.y2 + 36 - ee * 5 - Math
						.sin(syo) * 60.0);
				ginfo.g.draw(syokusyu_d);
			}
			// 触手補助F
			for (int ef = 0; ef < 2; ef++) {
				syokusyu_f.x1 = (int) ((position.x - 49) * ((position.y - 410.0) * (-1.0) / 200.0));
				syokusyu_f.y1 = (int) (position.y - 2 + ef * 4);
				syokusyu_f.x2 = (int) ((position.x - 100) * ((position.y - 410.0) * (-1.0) / 200.0));
				syokusyu_f.y2 = (int) (position.y - 2 + ef * 4);
				ginfo.g.draw(syokusyu_f);

				syokusyu_f.x1 = (int) ((position.x - 46) * ((position.y - 410.0) * (-1.0) / 200.0));
				syokusyu_f.y1 = (int) (position.y - 6 + ef * 12);
				syokusyu_f.x2 = (int) ((position.x - 85) * ((position.y - 410.0) * (-1.0) / 200.0));
				syokusyu_f.y2 = (int) (position.y - 6 + ef * 12);
				ginfo.g.draw(syokusyu_f);

				syokusyu_f.x1 = (int) ((position.x - 44) * ((position.y - 410.0) * (-1.0) / 200.0));
				syokusyu_f.y1 = (int) (position.y - 10 + ef * 20);
				syokusyu_f.x2 = (int) ((position.x - 70) * ((position.y - 410.0) * (-1.0) / 200.0));
				syokusyu_f.y2 = (int) (position.y - 10 + ef * 20);
				ginfo.g.draw(syokusyu_f);

				syokusyu_f.x1 = (int) ((position.x - 42) * ((position.y - 410.0) * (-1.0) / 200.0));
				syokusyu_f.y1 = (int) (position.y - 14 + ef * 28);
				syokusyu_f.x2 = (int) ((position.x - 55) * ((position.y - 410.0) * (-1.0) / 200.0));
				syokusyu_f.y2 = (int) (position.y - 14 + ef * 28);
				ginfo.g.draw(syokusyu_f);
			}
			// 触手G先端上
			for (int eg = 0; eg < 4; eg++) {
				// Tip arrowheads sit on the second-segment ends, with only their x offsets scaled.
				// One polygon is reused for both tips, so each must be drawn before its points are
				// overwritten.
				poly_eg.xpoints[eg] = (int) (syokusyu_b.x2 + poly_eg_x[eg]
						* ((position.y - 410.0) * (-1.0)) / 200.0);
				poly_eg.ypoints[eg] = (int) (syokusyu_b.y2 + poly_eg_y[eg]);
			}
			ginfo.g.draw(poly_eg);
			// 触手先端下
			for (int eh = 0; eh < 4; eh++) {
				poly_eg.xpoints[eh] = (int) (syokusyu_d.x2 + poly_eg_x[eh]
						* ((position.y - 410.0) * (-1.0)) / 200.0);
				poly_eg.ypoints[eh] = (int) (syokusyu_d.y2 + poly_eg_y[eh]);
			}
			ginfo.g.draw(poly_eg);
		} else {
			// Same layout as the entry branch, but with no x scaling.
			pat_flag = true;

			ginfo.g.setColor(Color.YELLOW);
			double syo = Effect.linear(ginfo, 6000, 0, 2 * Math.PI);

			// 外側
			for (int ea = 0; ea < 6; ea++) {
				poly_ea.xpoints[ea] = (int) (position.x + poly_ea_x[ea]);
				poly_ea.ypoints[ea] = (int) (position.y + poly_ea_y[ea]);
			}
			ginfo.g.draw(poly_ea); 
			// 外側突起
			for (int eb = 0; eb < 4; eb++) {
				poly_eb.xpoints[eb] = (int) (position.x + poly_eb_x[eb]);
				poly_eb.ypoints[eb] = (int) (position.y + poly_eb_y[eb]);
			}
			ginfo.g.draw(poly_eb);
			// 内側突起
			for (int ec = 0; ec < 4; ec++) {
				poly_ec.xpoints[ec] = (int) (position.x + poly_ec_x[ec]);
				poly_ec.ypoints[ec] = (int) (position.y + poly_ec_y[ec]);
			}
			ginfo.g.draw(poly_ec);
			// 触手基部
			for (int ed = 0; ed < 2; ed++) {
				rect_ed.x = (int) (position.x - 50);
				rect_ed.y = (int) (position.y - 60 + ed * 110);
				ginfo.g.draw(rect_ed);
			}
			// 上部第1触手
			for (int ee = 0; ee < 2; ee++) {
				syokusyu_a.x1 = (int) (position.x - 36);
				syokusyu_a.y1 = (int) (position.y - 24);
				// Same reach formula as the entry branch: the tentacles grow leftward as life
				// falls.
				syokusyu_a.x2 = (int) (position.x - position.x * (0.48 - life * 0.0015) - Math
						.cos(syo) * 30.0);
				syokusyu_a.y2 = (int) (position.y - 36 - ee * 5 + Math.sin(syo)
						* 30.0);
				ginfo.g.draw(syokusyu_a);

				// 触手２
				syokusyu_b.x1 = (int) syokusyu_a.x2;
				syokusyu_b.y1 = (int) syokusyu_a.y2;
				syokusyu_b.x2 = (int) (syokusyu_a.x2 - position.x
						* (0.48 - life * 0.0015) - Math.cos(syo) * 60.0);
				syokusyu_b.y2 = (int) (syokusyu_a.y2 - 36 + ee * 5 + Math
						.sin(syo) * 60.0);
				ginfo.g.draw(syokusyu_b);

				// 下部第1触手
				syokusyu_c.x1 = (int) (position.x - 36);
				syokusyu_c.y1 = (int) (position.y + 24);
				syokusyu_c.x2 = (int) (position.x - position.x * (0.48 - life * 0.0015) + Math
						.cos(syo) * 30.0);
				syokusyu_c.y2 = (int) (position.y + 36 + ee * 5 - Math.sin(syo)
						* 30.0);
				ginfo.g.draw(syokusyu_c);

				// 触手_D
				syokusyu_d.x1 = (int) syokusyu_c.x2;
				syokusyu_d.y1 = (int) syokusyu_c.y2;
				syokusyu_d.x2 = (int) (syokusyu_c.x2 - position.x
						* (0.48 - life * 0.0015) + Math.cos(syo) * 60.0);
				syokusyu_d.y2 = (int) (syokusyu_c.y2 + 36 - ee * 5 - Math
						.sin(syo) * 60.0);
				ginfo.g.draw(syokusyu_d);
			}
			// 触手補助F
			for (int ef = 0; ef < 2; ef++) {
				syokusyu_f.x1 = (int) (position.x - 49);
				syokusyu_f.y1 = (int) (position.y - 2 + ef * 4);
				syokusyu_f.x2 = (int) (position.x - 100);
				syokusyu_f.y2 = (int) (position.y - 2 + ef * 4);
				ginfo.g.draw(syokusyu_f); 

				syokusyu_f.x1 = (int) (position.x - 46);
				syokusyu_f.y1 = (int) (position.y - 6 + ef * 12);
				syokusyu_f.x2 = (int) (position.x - 85);
				syokusyu_f.y2 = (int) (position.y - 6 + ef * 12);
				ginfo.g.draw(syokusyu_f);

				syokusyu_f.x1 = (int) (position.x - 44);
				syokusyu_f.y1 = (int) (position.y - 10 + ef * 20);
				syokusyu_f.x2 = (int) (position.x - 70);
				syokusyu_f.y2 = (int) (position.y - 10 + ef * 20);
				ginfo.g.draw(syokusyu_f);

				syokusyu_f.x1 = (int) (position.x - 42);
				syokusyu_f.y1 = (int) (position.y - 14 + ef * 28);
				syokusyu_f.x2 = (int) (position.x - 55);
				syokusyu_f.y2 = (int) (position.y - 14 + ef * 28);
				ginfo.g.draw(syokusyu_f);
			}
			// 触手G先端
			for (int eg = 0; eg < 4; eg++) {
				// poly_eg is reused for the lower tip, so the draw call comes before the next loop
				// overwrites its points.
				poly_eg.xpoints[eg] = (int) (syokusyu_b.x2 + poly_eg_x[eg]);
				poly_eg.ypoints[eg] = (int) (syokusyu_b.y2 + poly_eg_y[eg]);
			}
			ginfo.g.draw(poly_eg);
			// 触手先端
			for (int eh = 0; eh < 4; eh++) {
				poly_eg.xpoints[eh] = (int) (syokusyu_d.x2 + poly_eg_x[eh]);
				poly_eg.ypoints[eh] = (int) (syokusyu_d.y2 + poly_eg_y[eh]);
			}
			ginfo.g.draw(poly_eg);
			
			//	触手位置記録
			syokusyu_bx = (int) syokusyu_b.x2; // 第二触手先端x座標
			syokusyu_by = (int) syokusyu_b.y2; // 第二触手先端y座標
			syokusyu_dx = (int) syokusyu_d.x2; // 第４触手先端x座標
			syokusyu_dy = (int) syokusyu_d.y2; // 第４触手先端y座標
		}

		// オーラ_a
		ginfo.g.setColor(new Color(1.0f, 0.2f, 0.2f, 1.0f));
		auraelli_a.x = position.x - 20;
		auraelli_a.y = position.y - 20;
		ginfo.g.fill(auraelli_a);
		// オーラ_b
		float alpha = (float) Effect.linear(ginfo, 3000, 0.8, 0.0);
		ginfo.g.setColor(new Color(1.0f, 0.0f, 0.0f, alpha));
		double size = Effect.linear(ginfo, 3000, 30, 100);
		// Subtracting half the diameter keeps the growing circle centred on position.
		auraelli_b.x = position.x - size / 2;
		auraelli_b.y = position.y - size / 2;
		auraelli_b.width = size;
		auraelli_b.height = size;
		ginfo.g.fill(auraelli_b);

		// ＷＡＲＮＩＮＧ
		if ((position.y > 530 && position.y < 670)
				|| (position.y > 730 && position.y < 870)
				|| (position.y > 930 && position.y < 1070)) {
			// Reached only while y is inside one of three bands, 530–670, 730–870 or 930–1070,
			// which the entry descent passes through.
			ginfo.g.setFont(lfont);
			ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, 0.8f));
			String str = "  ＷＡＲＮＩＮＧ !!";
			FontMetrics fm = ginfo.g.getFontMetrics();
			// Half the string width is subtracted from 640, so the text is centred on x 640
			// whatever the font metrics are.
			int strw = fm.stringWidth(str) / 2;
			ginfo.g.drawString(str, 640 - strw, 230);
			try{
			// Both beeps are triggered on every frame spent in a band, not once per band.
			b_box.beep01();
			b_box.beep09();
			}catch(LineUnavailableException e){
				e.printStackTrace();
				// If no audio line is available, the trace is printed and the global beep_on
				// setting is switched to 0.
				MyGameDisplay.beep_on = 0;
			}
		}
		
		//	Ｔｈｒｅｅ Ｔｗｏ Ｏｎｅ...   Ｇｏ ！
		if ( position.y < 7935 && position.y > 7883) {
			// Countdown bands follow the descent from high y to low y: Three at 7883–7935, Two at
			// 7833–7880, One at 7783–7830, then Let's Go at 7650–7780. The 3 px gaps between bands
			// show no text.
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.RED);
			String str = "Ｔ ｈ ｒ ｅ ｅ";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str) / 2;
			ginfo.g.drawString(str, 640 - strw, 220);
		}
		if ( position.y < 7880 && position.y > 7833) {
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.YELLOW);
			String str = "Ｔ ｗ ｏ";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str) / 2;
			ginfo.g.drawString(str, 640 - strw, 220);
		}
		if ( position.y < 7830 && position.y > 7783) {
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.YELLOW);
			String str = "Ｏ ｎ ｅ";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str) / 2;
			ginfo.g.drawString(str, 640 - strw, 220);
		}
		if ( position.y < 7780 && position.y > 7650) {
			ginfo.g.setFont(mfont);
			ginfo.g.setColor(Color.GREEN);
			String str = "Ｌ ｅ ｔ'ｓ   Ｇ ｏ  ！";
			FontMetrics fm = ginfo.g.getFontMetrics();
			int strw = fm.stringWidth(str) / 2;
			ginfo.g.drawString(str, 640 - strw, 220);
		}

		// If the chain ever ends, the boss keeps drawing but no longer moves or fires.
		if (curpat == null) { 	//	パターンがNull
			return super.draw(ginfo, stage);
		}
		
		// A pattern switch uses up the frame: the new pattern is started but not moved until the
		// next draw.
		if (curpat.isFinished(ginfo)) { // パターン終了
			curpat = curpat.getNext(); // パターンを次のものに
			if (curpat != null) { 	// パターンがNullでない
				// start is called only on patterns reached through getNext, so each ring pattern
				// is started when it is entered.
				curpat.start(ginfo); 
			}
		} else { 
			curpat.move(ginfo, stage); // パターンを動かす
		}

		// ライフメーター
		ginfo.g.setColor(Color.PINK); // ちらつき
		// Worked example: life 100 gives x2 = 1148 − 300 = 848, a 300 px bar ending at the right
		// side of the frame.
		lifemeter_a.x2 = 1148 - life * 3;
		ginfo.g.draw(lifemeter_a);
		ginfo.g.setColor(Color.RED); 
		lifemeter_b.x2 = 1148 - life * 3;
		ginfo.g.draw(lifemeter_b);
		ginfo.g.setColor(Color.GRAY); // 枠
		ginfo.g.draw(lifemeter_c);

		// 名
		ginfo.g.setFont(ssfont);
		ginfo.g.setColor(new Color(0.9f, 0.1f, 0.0f, 0.9f));
		// Labels sit just right of the meter frame, which ends at x 1150.
		ginfo.g.drawString("BOSS", 1170, 46);
		ginfo.g.drawString("LIFE", 1196, 60);

		// Every path that renders the boss still ends in the superclass draw and returns its
		// result.
		return super.draw(ginfo, stage); 
	}
	
//////////////////////  ゲッター ///////////////////////////////////////////////////////////////////////
	public static int getSyokusyuBX(){
		// These static getters return the values last stored by draw, shared across all instances.
		return syokusyu_bx;
	}
	public static int getSyokusyuBY(){
		return syokusyu_by;
	}
	public static int getSyokusyuDX(){
		return syokusyu_dx;
	}
	public static int getSyokusyuDY(){
		return syokusyu_dy;
	}
	public static boolean getPat_Flag(){
		// true means the boss is past its entry descent.
		return pat_flag;
	}
//////////////////////  ゲッター終了 ///////////////////////////////////////////////////////////////////////////
//////////////////////   パターン　1 //////////////////////////////////////////////////////////////////////////	
	class PatternB1 extends Pattern {
		/**
		 * Each timer is per instance, and the entry pattern is created once, so these keep their
		 * values across init calls.
		 */
		private long last_zako_a = 0; // ザコ射撃実行間隔記録
		private long last_zako_b = 0; // ザコ射撃実行間隔記録
		private long last_zako_c = 0; // ザコ射撃実行間隔記録
		private long last_zako_d = 0; // ザコ射撃実行間隔記録

		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			// Ends on position alone, not time. move clamps y to 209, so once y drops below 210
			// the next check ends the pattern.
			if ( position.y < 210) {  	//  終了条件
				return true;
			}
			return false;
		}

		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
			// The boss descends by 100 units of y per unit of frametime.
			position.y -= 100 * ginfo.frametime;
			// The clamp to 209 keeps y below the 210 finish threshold without overshooting
			// further.
			if( position.y < 210){ 	//	動きの限界
				position.y = 209;
			}
			
			// The timer resets even when y is outside both bands, so entering a band can delay the
			// first shot by up to 1460 × wait_cont.
			if (ginfo.currenttime - last_chikei > 1460 * AstroShooting2nd.wait_cont) {
				// 地形タイプ４種のうち２種を順次射出
				if ( position.y < 7720 && position.y > 5700){
					// Y-type terrain fires between 5700 and 7720, and K-type fires between 2900
					// and 5300. Between 5300 and 5700 neither fires.
					ChikeiShooter_Y.singleton.shoot(ginfo, stage);
				}
				else if ( position.y < 5300 && position.y > 2900){
					ChikeiShooter_K.singleton.shoot(ginfo, stage);
				}
				last_chikei = ginfo.currenttime;
			}
			
			// Here the band is part of the timer condition, so the timer resets only inside
			// 2800–7700.
			if (ginfo.currenttime - last_soukou > 1000 * AstroShooting2nd.wait_cont
					&& position.y < 7700 && position.y > 2800) {
				
				//	掃討弾（散弾）を60％の確率で発射
				if(Math.random() * 10.0 < 6.0 ){
					// Math.random()*10 < 6 holds for values in [0, 0.6), a 60% chance. The timer
					// resets whether or not a shot happened.
					SoukouShooter_I.singleton.shoot(ginfo,stage);
				}
				
				last_soukou = ginfo.currenttime;
			}
			// Fires DakouShooter at most every 1000 × wait_cont, but only while y is between 4600
			// and 6800.
			if (ginfo.currenttime - last_zako_a > 1000 * AstroShooting2nd.wait_cont
					&& position.y < 6800 && position.y > 4600) {

				// タイプを順次大口径で射出
				DakouShooter.singleton.shoot(ginfo, stage);

				last_zako_a = ginfo.currenttime;
			}

			// Resets every 3000 × wait_cont regardless of band, so only ticks that fall inside
			// 5200–6000 fire ChaseShooter_R.
			if (ginfo.currenttime - last_zako_b > 3000 * AstroShooting2nd.wait_cont) {
				if (position.y < 6000 && position.y > 5200) {

					// タイプを順次追尾射で射出
					ChaseShooter_R.singleton.shoot(ginfo, stage);

				}
				last_zako_b = ginfo.currenttime;
			}

			// Same scheme as above: the timer resets every 1100 × wait_cont, and ChaseShooter
			// fires only for ticks inside 2200–3100.
			if (ginfo.currenttime - last_zako_c > 1100 * AstroShooting2nd.wait_cont) {
				if (position.y < 3100 && position.y > 2200) {

					// タイプを順次追尾射で射出
					ChaseShooter.singleton.shoot(ginfo, stage);

				}
				last_zako_c = ginfo.currenttime;
			}

			// Fastest of the entry timers, firing every 400 × wait_cont while y is inside
			// 1600–2900.
			if (ginfo.currenttime - last_zako_d > 400 * AstroShooting2nd.wait_cont
					&& position.y < 2900 && position.y > 1600) {

				// タイプを順次群射射出
				TargetShooter.singleton.shoot(ginfo, stage);

				last_zako_d = ginfo.currenttime;
			}

		}
	}
	
	//////////////////////   パターンB2 //////////////////////////////////////////////////////////////

		class PatternB2 extends Pattern {

		/**
		 * Belongs to this instance. The ring holds separate PatternB2 objects, each with its own
		 * timer.
		 */
		private long lastshooting = 0;

		/**
		 * The limit is in the same units as currenttime before being multiplied by wait_cont.
		 */
		PatternB2(long limitTime) { 	//	時間制限を設ける。（指定した時間以上動かないようにする）
			super.limit = limitTime;
		}

		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			// Measured from the inherited starttime, so the pattern lasts just over limit ×
			// wait_cont.
			if ( (ginfo.currenttime - starttime) > limit * AstroShooting2nd.wait_cont ) {
				return true;
			}
			return false;
		}

		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
			// Eases y toward 160 by 1.5 × frametime of the remaining gap each frame. For example,
			// y 260 with frametime 0.02 becomes 260 − 100 × 0.03 = 257.
			position.y += (160 - position.y) * (ginfo.frametime) * 1.5;

			// 射撃_1　風弾（追尾なし）
			if (ginfo.currenttime - lastshooting > 120 * AstroShooting2nd.wait_cont) {
					// Non-homing wind shots fire every 120 × wait_cont.
					WindShooter.singleton.shoot(ginfo, stage);
				lastshooting = ginfo.currenttime;
			}
			
			// Uses the shared last_chikei, so terrain fire keeps its 40 × wait_cont rhythm across
			// pattern changes.
			if (ginfo.currenttime - last_chikei > 40 * AstroShooting2nd.wait_cont) {
				ChikeiShooter.singleton.shoot(ginfo, stage);
				last_chikei = ginfo.currenttime;
			}

		}
	}
	//////////////////////   パターンB３ //////////////////////////////////////////////////////////////	
	class PatternB3 extends Pattern {

		/**
		 * Per-instance timer for the homing wind shots.
		 */
		private long lastshooting = 0;

		PatternB3(long limitTime) { 	//	時間制限を設ける。（指定した時間以上動かないようにする）
			super.limit = limitTime;
		}

		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			if (ginfo.currenttime - starttime > limit * AstroShooting2nd.wait_cont) {
				return true;
			}
			return false;
		}

		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
			// Same easing as PatternB2, aiming at y 260.
			position.y += (260 - position.y) * (ginfo.frametime) * 1.5;

			// 射撃_2　追尾射撃
			if (ginfo.currenttime - lastshooting > 58 * AstroShooting2nd.wait_cont) {
					// Homing wind fire every 58 × wait_cont, about twice as often as the
					// non-homing variety.
					WindShooter_R.singleton.shoot(ginfo, stage);

				lastshooting = ginfo.currenttime;
			}
			
			// 射撃_1　地形射撃
			if (ginfo.currenttime - last_chikei > 40 * AstroShooting2nd.wait_cont ) {
				// Terrain fire on the shared timer.
				ChikeiShooter.singleton.shoot(ginfo, stage);
				last_chikei = ginfo.currenttime;
			}
		}
	}
	//////////////////////   パターンb4 //////////////////////////////////////////////////////////////

	class PatternB4 extends Pattern {

		/**
		 * Per-instance timer for the non-homing wind shots.
		 */
		private long lastshooting = 0;

		PatternB4(long limitTime) { 	//	時間制限を設ける。（指定した時間以上動かないようにする）
			super.limit = limitTime;
		}

		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			if ( (ginfo.currenttime - starttime) > limit * AstroShooting2nd.wait_cont) {
				return true;
			}
			return false;
		}

		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
			// Eases toward y 80, the lowest target y in the ring.
			position.y += (80 - position.y) * (ginfo.frametime) * 1.5;

			// 射撃_1　風弾（追尾なし）
			if (ginfo.currenttime - lastshooting > 120 * AstroShooting2nd.wait_cont) {
					// Non-homing wind shots fire every 120 × wait_cont.
					WindShooter.singleton.shoot(ginfo, stage);

				lastshooting = ginfo.currenttime;
			}
			
			if (ginfo.currenttime - last_chikei > 40 * AstroShooting2nd.wait_cont) {
				ChikeiShooter.singleton.shoot(ginfo, stage);
				last_chikei = ginfo.currenttime;
			}
		}
	}
	
	//////////////////////   パターンb5 //////////////////////////////////////////////////////////////

	class PatternB5 extends Pattern {

		/**
		 * Per-instance timer for the homing wind shots.
		 */
		private long lastshooting = 0;

		PatternB5(long limitTime) { 	//	時間制限を設ける。（指定した時間以上動かないようにする）
			super.limit = limitTime;
		}

		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			if (ginfo.currenttime - starttime > limit * AstroShooting2nd.wait_cont ) {
				return true;
			}
			return false;
		}

		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
			// Eases toward y 340, the highest fixed target in the ring.
			position.y += (340 - position.y) * (ginfo.frametime) * 1.5;

			// 射撃_2　追尾射撃
			if (ginfo.currenttime - lastshooting > 58 * AstroShooting2nd.wait_cont) {
					// Homing wind fire every 58 × wait_cont.
					WindShooter_R.singleton.shoot(ginfo, stage);

				lastshooting = ginfo.currenttime;
			}
			
			if (ginfo.currenttime - last_chikei > 40 * AstroShooting2nd.wait_cont) {
				ChikeiShooter.singleton.shoot(ginfo, stage);
				last_chikei = ginfo.currenttime;
			}
		}
	}
	//////////////////////   パターンB6 //////////////////////////////////////////////////////////////

	class PatternB6 extends Pattern {

		PatternB6(long limitTime) { 	//	時間制限を設ける。（指定した時間以上動かないようにする）
			super.limit = limitTime;
		}

		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			if ( (ginfo.currenttime - starttime) > limit * AstroShooting2nd.wait_cont) {
				return true;
			}
			return false;
		}

		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {
			// Follows the player vertically, easing toward stage.getPlayer().position.y. Only
			// terrain fire runs in this pattern.
			position.y += (stage.getPlayer().position.y -  position.y) * (ginfo.frametime) * 1.5;


			if (ginfo.currenttime - last_chikei > 40 * AstroShooting2nd.wait_cont) {
				ChikeiShooter.singleton.shoot(ginfo, stage);
				last_chikei = ginfo.currenttime;
			}
		}
	}

	//////////////////////PatternBasicShoot_a //////////////////////////////////////////////////////////////	
	class PatternBasicShoot_A extends Pattern {

		/**
		 * Two separate timers let homing and non-homing shots run at different rates at the same
		 * time.
		 */
		private long lastshooting_b = 0;
		private long lastshooting_w = 0;
		
		PatternBasicShoot_A(long limitTime) { 	//	時間制限を設ける。（指定した時間以上動かないようにする）
		// Stores the duration that isFinished compares against, scaled by wait_cont.
		super.limit = limitTime;
	}

		@Override
		public boolean isFinished(GraphicsInfo ginfo) {
			// This pattern never changes position, so the boss holds whatever y the previous
			// pattern left.
			if (ginfo.currenttime - starttime > limit * AstroShooting2nd.wait_cont)
				return true;
			return false;
		}
		
		
		@Override
		public void move(GraphicsInfo ginfo, Stage stage) {

			// 射撃_b　追尾射撃
			if (ginfo.currenttime - lastshooting_b > 64 * AstroShooting2nd.wait_cont) {
					// Homing shots every 64 × wait_cont.
					WindShooter_R.singleton.shoot(ginfo, stage);
					
				lastshooting_b = ginfo.currenttime;

			}
			//  射撃_c 風弾（追尾なし）
			if (ginfo.currenttime - lastshooting_w > 128 * AstroShooting2nd.wait_cont) {
					// Non-homing shots every 128 × wait_cont, half the homing rate.
					WindShooter.singleton.shoot(ginfo, stage);
					
				lastshooting_w = ginfo.currenttime;

			}
			// Terrain fire on the shared timer, as in every ring pattern.
			if (ginfo.currenttime - last_chikei > 40 * AstroShooting2nd.wait_cont) {
				ChikeiShooter.singleton.shoot(ginfo, stage);
				last_chikei = ginfo.currenttime;
			}
		}
	}
//////////////////////////////////////////////////////////////////////////////////////////////////////////
}
