/*
 * Runs the second stage: it owns the player, the boss and fixed-size pools of bullets, enemies,
 * armour blocks and terrain blocks, and it draws and collides them each frame. init must run
 * first, because it fills every pool to its MAX_ size, and draw and hitTestAll index each pool
 * from 0 up to that size. draw paints the background, terrain, zone label, boss, player bullets,
 * player and the enemy groups in that order, using shared shape fields whose positions are
 * rewritten for each object. hitTestAll applies the damage, score, particle and sound effects of
 * every collision, and returns true as soon as the player's life falls below 1.
 */
package lorlavel.stage;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.sound.sampled.LineUnavailableException;

import lorlavel.AstroShooting2nd;
import lorlavel.GraphicsInfo;
import lorlavel.MyGameDisplay;
import lorlavel.PlayerChara;
import lorlavel.supers.BeepBox;
import lorlavel.supers.BulletChara;
import lorlavel.supers.ChikeiChara;
import lorlavel.supers.Effect;
import lorlavel.supers.GameChara;
import lorlavel.supers.HaikeiPool;
import lorlavel.supers.ParticlePool;
import lorlavel.supers.SoukouChara;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

//ステージ２の実身体
public class Stage2 extends Stage {

	//自機
	private PlayerChara player = new PlayerChara();
	//敵ボス
	private BossB enemy = new BossB();

	//パーティクル
	ParticlePool particlepool;
	//背景
	HaikeiPool haikeipool;
	//背景移動クールタイム
	private long lasthaike = 0;
	/**
	 * Time of the last burst of newParticle_M particles from the end of hitTestAll. It is only
	 * updated when a burst is actually emitted.
	 */
	private long lastzako_m = 0;

	//自機用の弾
	public static final int MAX_BULLETS_J = 100;
	/**
	 * Each pool below is filled with exactly its MAX_ count of objects by init. Objects are never
	 * removed, only shown or hidden through visible, so loops over 0..MAX_ are safe only after
	 * init.
	 */
	private ArrayList<BulletChara> bullets_j = new ArrayList<BulletChara>(MAX_BULLETS_J);
	//敵用の弾
	public static final int MAX_BULLETS_E = 1;
	/**
	 * Holds a single object. It is created and returned here, but this class never draws it or
	 * tests it for hits.
	 */
	private ArrayList<BulletChara> bullets_e = new ArrayList<BulletChara>(MAX_BULLETS_E);
	//敵用のザコ
	public static final int MAX_ZAKOS_E = 240;
	/**
	 * The zako index modulo 3 selects which of the three blink variants draw uses for each zako.
	 */
	private ArrayList<ZakoChara> zakos_e = new ArrayList<ZakoChara>(MAX_ZAKOS_E);
	//敵用の低空
	public static final int MAX_TEISATUS_E = 120;
	private ArrayList<ZakoChara> teisatus_e = new ArrayList<ZakoChara>(MAX_TEISATUS_E);
	//敵用の誘導
	public static final int MAX_YUUDOUS_E = 150;
	private ArrayList<ZakoChara> yuudous_e = new ArrayList<ZakoChara>(MAX_YUUDOUS_E);
	//敵用のジャンピング（高空）
	public static final int MAX_HIJUMPINGS_E = 1;
	private ArrayList<ZakoChara> hijumpings_e = new ArrayList<ZakoChara>(MAX_HIJUMPINGS_E);
	//敵用のジャンピング（低空）
	public static final int MAX_LOJUMPINGS_E = 1;
	private ArrayList<ZakoChara> lojumpings_e = new ArrayList<ZakoChara>(MAX_LOJUMPINGS_E);
	//敵用の装甲
	public static final int MAX_SOUKOUS_E = 300;
	/**
	 * Armour blocks take several bullet hits: hitTestAll lowers life_soukou on each hit and
	 * destroys a block once that value drops below 1.
	 */
	private ArrayList<SoukouChara> soukous_e = new ArrayList<SoukouChara>(MAX_SOUKOUS_E);
	//敵用の地形
	public static final int MAX_CHIKEIS_E = 400;
	/**
	 * The index modulo 3 selects the drawing style of each terrain block (0: Zone.C, 1: Zone.A, 2:
	 * Zone.B). The player takes damage from terrain, but it is never destroyed here.
	 */
	private ArrayList<ChikeiChara> chikeis_e = new ArrayList<ChikeiChara>(MAX_CHIKEIS_E);

	//フォント
	private Font sfont = new Font("Serif", Font.BOLD, 23);
	//音
	private BeepBox b_box = new BeepBox();

	/**
	 * The player returned here is the same object that draw and hitTestAll use.
	 */
	@Override
	public GameChara getPlayer() {
		return player;
	}

	@Override
	public GameChara getEnemy() {
		return enemy;
	}

	/**
	 * A 20x4 rectangle for each visible player bullet, centred on the bullet by subtracting half
	 * its size (10 and 2).
	 */
	Rectangle2D.Double jikitama = new Rectangle2D.Double(0, 0, 20, 4);
	//描画用変数
	public double yuu1 = 0, yuu2 = 0, yuu3 = 0;
	/**
	 * The zako body rectangle. Its width is rewritten on every draw to give a spinning look, so
	 * the 10 given here is only the starting value.
	 */
	Rectangle2D.Double bakyuchara = new Rectangle2D.Double(0, 0, 10, 20);
	//描画・低空はね上がり
	public int teisatuchara_a_x1 = 0, teisatuchara_a_y1 = 0;
	/**
	 * The 14x14 engine glow of a low-altitude enemy, centred by subtracting 7 from its position.
	 */
	Ellipse2D.Double teisatuchara_b = new Ellipse2D.Double(0, 0, 14, 14);
	//描画・誘導
	Ellipse2D.Double yuudouchara_a = new Ellipse2D.Double(0, 0, 15, 15);
	/**
	 * The 25-wide propeller-enemy body, centred by subtracting 13 from its position, which is
	 * about half of 25.
	 */
	Ellipse2D.Double yuudouchara_b = new Ellipse2D.Double(0, 0, 25, 25);
	Ellipse2D.Double yuudouchara_c = new Ellipse2D.Double(0, 0, 12, 12);
	public int yuudouchara_d_x1 = 0, yuudouchara_d_y1 = 0;
	//描画・地形
	Rectangle2D.Double chikeichara_a = new Rectangle2D.Double(0, 0, 60, 2);
	/**
	 * Terrain strips come in pairs: a and c are 2 thick, b and d are 4 thick, and all are 60 long,
	 * matching a block that spans from position-30 to position+30.
	 */
	Rectangle2D.Double chikeichara_b = new Rectangle2D.Double(0, 0, 60, 4);
	Rectangle2D.Double chikeichara_c = new Rectangle2D.Double(0, 0, 2, 60);
	Rectangle2D.Double chikeichara_d = new Rectangle2D.Double(0, 0, 4, 60);
	/**
	 * The 52x52 roof inset by 4 on each side (-26 to +26), and g is the 4x4 corner patch where the
	 * light and shadow edges meet.
	 */
	Rectangle2D.Double chikeichara_e = new Rectangle2D.Double(0, 0, 52, 52);
	Rectangle2D.Double chikeichara_g = new Rectangle2D.Double(0, 0, 4, 4);
	//描画・装甲
	Rectangle2D.Double soukouchara_a = new Rectangle2D.Double(0, 0, 40, 3);
	/**
	 * Armour parts: a 40x3 and a 3x40 edge strip, a 34x34 face inset by 3, and a 3x3 corner patch,
	 * all positioned around a 40x40 block centred on its position.
	 */
	Rectangle2D.Double soukouchara_b = new Rectangle2D.Double(0, 0, 3, 40);
	Rectangle2D.Double soukouchara_c = new Rectangle2D.Double(0, 0, 34, 34);
	Rectangle2D.Double soukouchara_d = new Rectangle2D.Double(0, 0, 3, 3);

	/**
	 * Each shape field is reused for every object by moving its x and y before each fill, so the
	 * color set just before each fill decides how it looks. Painting order matters: later layers
	 * cover earlier ones.
	 */
	@Override
	public void draw(GraphicsInfo ginfo) {

		//背景移動
		if (ginfo.currenttime - lasthaike > 30 * AstroShooting2nd.wait_cont) {
			// A new background element starts at (1300, 0) once more than 30 * wait_cont has
			// passed since the last one. The timer is then reset to the current frame time.
			HaikeiPool.newHaikei_H(1300, 0);
			lasthaike = ginfo.currenttime;
		}

		//背景
		haikeipool.drawHaikei(ginfo);

		//地形
		for (int chi = 0; chi < MAX_CHIKEIS_E; chi++)
			if (chikeis_e.get(chi).visible) {
				// The block's own draw runs first, and the shapes below are painted on top of it.
				// For example, chi = 4 gives 4 % 3 = 1, so that block uses the Zone.A style.
				chikeis_e.get(chi).draw(ginfo, this);

				//地形描画
				if (0 == chi % 3) {
					//Zone.C
					for (int pai_tate = 0; pai_tate <= 1; pai_tate++) {
						//側面
						ginfo.g.setColor(new Color(0.7f, 0.7f, 0.0f, 1.0f));
						// The two vertical edges sit 32 apart: pai_tate 0 gives x-20 and pai_tate
						// 1 gives x+12. Each edge is built from a 2-wide strip, a 4-wide band at
						// +2, and the 2-wide strip again at +6 in the darkest colour.
						chikeichara_c.x = chikeis_e.get(chi).position.x - 20 + pai_tate * 32;
						chikeichara_c.y = chikeis_e.get(chi).position.y - 30;
						ginfo.g.fill(chikeichara_c);
						//側面内帯
						ginfo.g.setColor(new Color(0.5f, 0.5f, 0.0f, 1.0f));
						// The 4-wide band starts 2 to the right of the outer strip, at x-18, so
						// the strip painted before it stays visible only at x-20..x-18.
						chikeichara_d.x = chikeis_e.get(chi).position.x - 18 + pai_tate * 32;
						chikeichara_d.y = chikeis_e.get(chi).position.y - 30;
						ginfo.g.fill(chikeichara_d);
						//側面内帯内
						ginfo.g.setColor(new Color(0.3f, 0.3f, 0.0f, 1.0f));
						// The 2-wide chikeichara_c shape is reused here, moved to x-14 and filled
						// with a darker colour, to form the innermost line of the edge.
						chikeichara_c.x = chikeis_e.get(chi).position.x - 14 + pai_tate * 32;
						chikeichara_c.y = chikeis_e.get(chi).position.y - 30;
						ginfo.g.fill(chikeichara_c);
					}
					// The same three-layer edge is drawn horizontally, with pai_yoko 0 at y-20 and
					// pai_yoko 1 at y+12.
					for (int pai_yoko = 0; pai_yoko <= 1; pai_yoko++) {
						//側面
						ginfo.g.setColor(new Color(0.7f, 0.7f, 0.0f, 1.0f));
						// chikeichara_a is reused for both the outer line at y-20 and the inner
						// line at y-14. Each fill happens before the next move, so both appear.
						chikeichara_a.x = chikeis_e.get(chi).position.x - 30;
						chikeichara_a.y = chikeis_e.get(chi).position.y - 20 + pai_yoko * 32;
						ginfo.g.fill(chikeichara_a);
						//側面内帯
						ginfo.g.setColor(new Color(0.5f, 0.5f, 0.0f, 1.0f));
						chikeichara_b.x = chikeis_e.get(chi).position.x - 30;
						chikeichara_b.y = chikeis_e.get(chi).position.y - 18 + pai_yoko * 32;
						ginfo.g.fill(chikeichara_b);
						//側面内帯内
						ginfo.g.setColor(new Color(0.3f, 0.3f, 0.0f, 1.0f));
						chikeichara_a.x = chikeis_e.get(chi).position.x - 30;
						chikeichara_a.y = chikeis_e.get(chi).position.y - 14 + pai_yoko * 32;
						ginfo.g.fill(chikeichara_a);
					}
				} else if (1 == chi % 3) {
					//Zone.A
					//側面
					ginfo.g.setColor(new Color(0.6f, 0.6f, 0.0f, 1.0f));
					// The top and left edges both start at the block corner (x-30, y-30) in the
					// lighter colour.
					chikeichara_b.x = chikeis_e.get(chi).position.x - 30;
					chikeichara_b.y = chikeis_e.get(chi).position.y - 30;
					ginfo.g.fill(chikeichara_b);
					chikeichara_d.x = chikeis_e.get(chi).position.x - 30;
					chikeichara_d.y = chikeis_e.get(chi).position.y - 30;
					ginfo.g.fill(chikeichara_d);
					//影
					ginfo.g.setColor(new Color(0.3f, 0.3f, 0f, 1.0f));
					// The bottom and right edges are offset by +26, so that a 4-thick strip ends
					// at +30, the far side of the 60-wide block.
					chikeichara_b.x = chikeis_e.get(chi).position.x - 30;
					chikeichara_b.y = chikeis_e.get(chi).position.y + 26;
					ginfo.g.fill(chikeichara_b);
					chikeichara_d.x = chikeis_e.get(chi).position.x + 26;
					chikeichara_d.y = chikeis_e.get(chi).position.y - 30;
					ginfo.g.fill(chikeichara_d);
					//影辺り
					ginfo.g.setColor(new Color(0.5f, 0.5f, 0.0f, 1.0f));
					// The two corners where a light edge meets a shadow edge, top-right and
					// bottom-left, are repainted in the middle shade.
					chikeichara_g.x = chikeis_e.get(chi).position.x + 26;
					chikeichara_g.y = chikeis_e.get(chi).position.y - 30;
					ginfo.g.fill(chikeichara_g);
					chikeichara_g.x = chikeis_e.get(chi).position.x - 30;
					chikeichara_g.y = chikeis_e.get(chi).position.y + 26;
					ginfo.g.fill(chikeichara_g);
					//屋根
					ginfo.g.setColor(new Color(1.0f, 1.0f, 0.0f, 0.15f));
					// The Zone.A roof is a yellow at alpha 0.15, so the block's own drawing
					// underneath shows through.
					chikeichara_e.x = chikeis_e.get(chi).position.x - 26;
					chikeichara_e.y = chikeis_e.get(chi).position.y - 26;
					ginfo.g.fill(chikeichara_e);
				} else {
					//Zone.B
					//側面
					ginfo.g.setColor(new Color(0.7f, 0.7f, 0.0f, 1.0f));
					chikeichara_b.x = chikeis_e.get(chi).position.x - 30;
					chikeichara_b.y = chikeis_e.get(chi).position.y - 30;
					ginfo.g.fill(chikeichara_b);
					chikeichara_d.x = chikeis_e.get(chi).position.x - 30;
					chikeichara_d.y = chikeis_e.get(chi).position.y - 30;
					ginfo.g.fill(chikeichara_d);
					//影
					ginfo.g.setColor(new Color(0.3f, 0.3f, 0f, 1.0f));
					chikeichara_b.x = chikeis_e.get(chi).position.x - 30;
					chikeichara_b.y = chikeis_e.get(chi).position.y + 26;
					ginfo.g.fill(chikeichara_b);
					chikeichara_d.x = chikeis_e.get(chi).position.x + 26;
					chikeichara_d.y = chikeis_e.get(chi).position.y - 30;
					ginfo.g.fill(chikeichara_d);
					//影辺り
					ginfo.g.setColor(new Color(0.5f, 0.5f, 0.0f, 1.0f));
					// Zone.B sets no colour of its own for its roof. The roof below is therefore
					// filled in this opaque middle shade, unlike the translucent roof of Zone.A.
					chikeichara_g.x = chikeis_e.get(chi).position.x + 26;
					chikeichara_g.y = chikeis_e.get(chi).position.y - 30;
					ginfo.g.fill(chikeichara_g);
					chikeichara_g.x = chikeis_e.get(chi).position.x - 30;
					chikeichara_g.y = chikeis_e.get(chi).position.y + 26;
					ginfo.g.fill(chikeichara_g);
					//屋根
					chikeichara_e.x = chikeis_e.get(chi).position.x - 26;
					chikeichara_e.y = chikeis_e.get(chi).position.y - 26;
					ginfo.g.fill(chikeichara_e);
				}
			}
		// The label is drawn twice, first in dark green at (1101, 388) and then in bright green
		// one pixel up and left, to form a drop shadow.
		ginfo.g.setFont(this.sfont);
		//影
		ginfo.g.setColor(new Color(0.0f, 0.4f, 0.0f, 0.8f));
		ginfo.g.drawString("ZONE．β", 1101, 388);
		//本体
		ginfo.g.setColor(new Color(0.0f, 0.9f, 0.0f, 0.8f));
		ginfo.g.drawString("ZONE．β", 1100, 387);

		//描画
		enemy.draw(ginfo, this);
		// Player bullets are drawn after the boss, so they appear on top of it. The player is
		// drawn after its bullets.
		for (int j = 0; j < MAX_BULLETS_J; j++)
			if (bullets_j.get(j).visible) {
				bullets_j.get(j).draw(ginfo, this);
				ginfo.g.setColor(Color.CYAN);
				// The bullet rectangle is centred on the bullet: for a bullet at (300, 200), the
				// 20x4 rectangle covers x 290..310 and y 198..202.
				jikitama.x = bullets_j.get(j).position.x - 10;
				jikitama.y = bullets_j.get(j).position.y - 2;
				ginfo.g.fill(jikitama);
			}
		player.draw(ginfo, this);

		//ザコ描画
		for (int z = 0; z < MAX_ZAKOS_E; z++)
			if (zakos_e.get(z).visible) {
				// All three cases below share the same steps and differ only in the second
				// argument passed to Effect.linear. That argument is 300, 500 or 700, chosen by z
				// % 3.
				zakos_e.get(z).draw(ginfo, this);
				// Only case 0 uses these two outer variables. The other cases declare their own
				// locals.
				float kaiten_b_a = 0f;
				float tenmetu_b_a = 0f;
				// z is a loop index starting from 0, so z % 3 is always 0, 1 or 2.
				switch (z % 3) {
				case 0:
					//bakyu A
					float maru_bakyu_a = (float) Effect.linear(ginfo, 300, 0.0, 2 * Math.PI);
					// The sine of the angle is mapped from -1..1 onto 0..1. The width factor is
					// then clamped to 0.2..0.9, and the brightness, which is its complement, to
					// 0.6..0.9.
					kaiten_b_a = (float) Math.sin(maru_bakyu_a) / 2 + 0.5f;
					// The brightness runs opposite to the width. When sin = 1, the width factor
					// clamps to 0.9 (9 px wide) and the brightness to 0.6. When sin = -1, the
					// width factor is 0.2 (2 px wide) and the brightness is 0.9.
					tenmetu_b_a = 1.0f - (((float) Math.sin(maru_bakyu_a) / 2 + 0.5f));
					if (kaiten_b_a > 0.9f)
						kaiten_b_a = 0.9f;
					if (kaiten_b_a < 0.2f)
						kaiten_b_a = 0.2f;
					if (tenmetu_b_a > 0.9f)
						tenmetu_b_a = 0.9f;
					if (tenmetu_b_a < 0.6f)
						tenmetu_b_a = 0.6f;
					//底面
					ginfo.g.setColor(new Color(tenmetu_b_a, tenmetu_b_a, tenmetu_b_a, 1.0f));
					// Subtracting half the current width keeps the rectangle centred on the zako.
					// With a factor of 0.9 it spans x-4.5 to x+4.5.
					bakyuchara.x = zakos_e.get(z).position.x - 10 * kaiten_b_a / 2;
					bakyuchara.y = zakos_e.get(z).position.y - 10;
					bakyuchara.width = 10 * kaiten_b_a;
					ginfo.g.fill(bakyuchara);
					break;
				case 1:
					//bakyu B
					float maru_bakyu_b = (float) Effect.linear(ginfo, 500, 0.0, 2 * Math.PI);
					// This is the same mapping and clamping as in case 0, with 500 passed to
					// Effect.linear.
					float kaiten_b_b = (float) Math.sin(maru_bakyu_b) / 2 + 0.5f;
					float tenmetu_b_b = 1.0f - (((float) Math.sin(maru_bakyu_b) / 2 + 0.5f));
					if (kaiten_b_b > 0.9f)
						kaiten_b_b = 0.9f;
					if (kaiten_b_b < 0.2f)
						kaiten_b_b = 0.2f;
					if (tenmetu_b_b > 0.9f)
						tenmetu_b_b = 0.9f;
					if (tenmetu_b_b < 0.6f)
						tenmetu_b_b = 0.6f;
					//底面
					ginfo.g.setColor(new Color(tenmetu_b_b, tenmetu_b_b, tenmetu_b_b, 1.0f));
					bakyuchara.x = zakos_e.get(z).position.x - 10 * kaiten_b_b / 2;
					bakyuchara.y = zakos_e.get(z).position.y - 10;
					bakyuchara.width = 10 * kaiten_b_b;
					ginfo.g.fill(bakyuchara);
					break;
				case 2:
					//bakyu C
					float maru_bakyu_c = (float) Effect.linear(ginfo, 700, 0.0, 2 * Math.PI);
					// This is the same mapping and clamping as in case 0, with 700 passed to
					// Effect.linear.
					float kaiten_b_c = (float) Math.sin(maru_bakyu_c) / 2 + 0.5f;
					float tenmetu_b_c = 1.0f - (((float) Math.sin(maru_bakyu_c) / 2 + 0.5f));
					if (kaiten_b_c > 0.9f)
						kaiten_b_c = 0.9f;
					if (kaiten_b_c < 0.2f)
						kaiten_b_c = 0.2f;
					if (tenmetu_b_c > 0.9f)
						tenmetu_b_c = 0.9f;
					if (tenmetu_b_c < 0.6f)
						tenmetu_b_c = 0.6f;
					//底面
					ginfo.g.setColor(new Color(tenmetu_b_c, tenmetu_b_c, tenmetu_b_c, 1.0f));
					bakyuchara.x = zakos_e.get(z).position.x - 10 * kaiten_b_c / 2;
					bakyuchara.y = zakos_e.get(z).position.y - 10;
					bakyuchara.width = 10 * kaiten_b_c;
					ginfo.g.fill(bakyuchara);
					break;
				default:
					//bakyu
					float maru_bakyu = (float) Effect.linear(ginfo, 1000, 0.0, 2 * Math.PI);
					float kaiten_b = (float) Math.sin(maru_bakyu) / 2 + 0.5f;
					float tenmetu_b = 1.0f - (((float) Math.sin(maru_bakyu) / 2 + 0.5f));
					if (kaiten_b > 0.9f)
						kaiten_b = 0.9f;
					if (kaiten_b < 0.2f)
						kaiten_b = 0.2f;
					if (tenmetu_b > 0.9f)
						tenmetu_b = 0.9f;
					if (tenmetu_b < 0.6f)
						tenmetu_b = 0.6f;
					//底面
					ginfo.g.setColor(new Color(tenmetu_b, tenmetu_b, tenmetu_b, 1.0f));
					bakyuchara.x = zakos_e.get(z).position.x - 10 * kaiten_b / 2;
					bakyuchara.y = zakos_e.get(z).position.y - 10;
					bakyuchara.width = 10 * kaiten_b;
					ginfo.g.fill(bakyuchara);
					break;
				}
			}

		//低空描画
		for (int tei = 0; tei < MAX_TEISATUS_E; tei++)
			if (teisatus_e.get(tei).visible) {
				teisatus_e.get(tei).draw(ginfo, this);
				// hane moves the two side strips toward each other and then apart. It also picks
				// their shades through the windows 8..14 and 9..13 checked below.
				double hane = Effect.linear(ginfo, 1000, 0.0, 22);
				// When hane is between 8 and 14 inclusive, the top strip is dark grey (0.3).
				// Outside that range it is lighter grey (0.6).
				if (!(hane < 8 || hane > 14)) {
					//暗い
					ginfo.g.setColor(new Color(0.3f, 0.3f, 0.3f, 1.0f));
				} else {
					//明るい
					ginfo.g.setColor(new Color(0.6f, 0.6f, 0.6f, 1.0f));
				}
				//側面
				teisatuchara_a_x1 = (int) (teisatus_e.get(tei).position.x - 14);
				// The top strip sits at y-12+hane and the bottom strip at y+10-hane. With hane 0
				// they are at y-12 and y+10. With hane 11 both are at y-1. With hane 22 they have
				// traded places.
				teisatuchara_a_y1 = (int) (teisatus_e.get(tei).position.y - 12 + hane);
				ginfo.g.fillRect(teisatuchara_a_x1, teisatuchara_a_y1, 24, 5);

				//エンジン部
				float maru_tei = (float) Effect.linear(ginfo, 864, 0.0, 2 * Math.PI);
				// The engine alpha is sin/2+0.5 clamped to 0.4..0.9, so the red-orange glow never
				// fully disappears.
				float tenmetu_tei = (float) Math.sin(maru_tei) / 2 + 0.5f;
				if (tenmetu_tei > 0.9f)
					tenmetu_tei = 0.9f;
				if (tenmetu_tei < 0.4f)
					tenmetu_tei = 0.4f;
				ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, tenmetu_tei));
				// The glow is drawn between the two strips, so the top strip lies under it and the
				// bottom strip lies over it.
				teisatuchara_b.x = teisatus_e.get(tei).position.x - 7;
				teisatuchara_b.y = teisatus_e.get(tei).position.y - 7;
				ginfo.g.fill(teisatuchara_b);

				// This window is narrower than the first one: the bottom strip is bright (0.9)
				// only when hane is between 9 and 13 inclusive.
				if (!(hane < 9 || hane > 13)) {
					//明るい
					ginfo.g.setColor(new Color(0.9f, 0.9f, 0.9f, 1.0f));
				} else {
					//暗い
					ginfo.g.setColor(new Color(0.7f, 0.7f, 0.7f, 1.0f));
				}
				//側面
				teisatuchara_a_x1 = (int) (teisatus_e.get(tei).position.x - 14);
				teisatuchara_a_y1 = (int) (teisatus_e.get(tei).position.y + 10 - hane);
				ginfo.g.fillRect(teisatuchara_a_x1, teisatuchara_a_y1, 24, 5);
			}

		//誘導描画
		for (int yuu = 0; yuu < MAX_YUUDOUS_E; yuu++)
			if (yuudous_e.get(yuu).visible) {
				// The propeller squares are painted before the body ellipses, so the bodies cover
				// the inner part of each square.
				yuudous_e.get(yuu).draw(ginfo, this);
				//プロペラ部
				ginfo.g.setColor(new Color(0.4f, 0.4f, 0.4f, 1.0f));
				double yuu_r = Effect.linear(ginfo, 2000, 0.0, 2 * Math.PI);
				//十字型
				yuu1 = 0;
				// The three values give the four propeller tips before rotation: (0,-14), (14,0),
				// (0,14) and (-14,0).
				yuu2 = 14;
				yuu3 = -14;
				//プロペラdまで回転
				yuudouchara_d_x1 = (int) (yuudous_e.get(yuu).position.x - 4 + Math.cos(yuu_r) * yuu1 - Math.sin(yuu_r) * yuu3);
				// Each tip (a, b) is rotated by yuu_r as (cos*a - sin*b, sin*a + cos*b), and 4 is
				// subtracted to centre the 8x8 square. At yuu_r = pi/2, the tip (0,-14) moves to
				// (14,0).
				yuudouchara_d_y1 = (int) (yuudous_e.get(yuu).position.y - 4 + Math.sin(yuu_r) * yuu1 + Math.cos(yuu_r) * yuu3);
				ginfo.g.fillRect(yuudouchara_d_x1, yuudouchara_d_y1, 8, 8);
				// The second tip is (14,0). At yuu_r = 0 its square is placed at x+10, y-4.
				yuudouchara_d_x1 = (int) (yuudous_e.get(yuu).position.x - 4 + Math.cos(yuu_r) * yuu2 - Math.sin(yuu_r) * yuu1);
				yuudouchara_d_y1 = (int) (yuudous_e.get(yuu).position.y - 4 + Math.sin(yuu_r) * yuu2 + Math.cos(yuu_r) * yuu1);
				ginfo.g.fillRect(yuudouchara_d_x1, yuudouchara_d_y1, 8, 8);
				yuudouchara_d_x1 = (int) (yuudous_e.get(yuu).position.x - 4 + Math.cos(yuu_r) * yuu1 - Math.sin(yuu_r) * yuu2);
				yuudouchara_d_y1 = (int) (yuudous_e.get(yuu).position.y - 4 + Math.sin(yuu_r) * yuu1 + Math.cos(yuu_r) * yuu2);
				ginfo.g.fillRect(yuudouchara_d_x1, yuudouchara_d_y1, 8, 8);
				yuudouchara_d_x1 = (int) (yuudous_e.get(yuu).position.x - 4 + Math.cos(yuu_r) * yuu3 - Math.sin(yuu_r) * yuu1);
				yuudouchara_d_y1 = (int) (yuudous_e.get(yuu).position.y - 4 + Math.sin(yuu_r) * yuu3 + Math.cos(yuu_r) * yuu1);
				ginfo.g.fillRect(yuudouchara_d_x1, yuudouchara_d_y1, 8, 8);

				//側面
				ginfo.g.setColor(new Color(0.6f, 0.6f, 0.6f, 1.0f));
				// A 25-wide mid-grey disk is drawn first, then a 15-wide near-black disk inside
				// it, leaving a 5-pixel grey ring.
				yuudouchara_b.x = yuudous_e.get(yuu).position.x - 13;
				yuudouchara_b.y = yuudous_e.get(yuu).position.y - 13;
				ginfo.g.fill(yuudouchara_b);

				ginfo.g.setColor(new Color(0.1f, 0.1f, 0.1f, 1.0f));
				yuudouchara_a.x = yuudous_e.get(yuu).position.x - 8;
				yuudouchara_a.y = yuudous_e.get(yuu).position.y - 8;
				ginfo.g.fill(yuudouchara_a);

				//エンジン部
				float maru_tei = (float) Effect.linear(ginfo, 864, 0.0, 2 * Math.PI);
				// This is the same glow as on the low-altitude enemy: alpha is sin/2+0.5 clamped
				// to 0.4..0.9, and the disk is 12 wide and centred at -6.
				float tenmetu_tei = (float) Math.sin(maru_tei) / 2 + 0.5f;
				if (tenmetu_tei > 0.9f)
					tenmetu_tei = 0.9f;
				if (tenmetu_tei < 0.4f)
					tenmetu_tei = 0.4f;
				ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, tenmetu_tei));
				yuudouchara_c.x = yuudous_e.get(yuu).position.x - 6;
				yuudouchara_c.y = yuudous_e.get(yuu).position.y - 6;
				ginfo.g.fill(yuudouchara_c);
			}
		//装甲描画
		for (int soukou = 0; soukou < MAX_SOUKOUS_E; soukou++)
			if (soukous_e.get(soukou).visible) {
				// Positions are cast to int before the offset is applied, so each armour part
				// snaps to whole pixels.
				soukous_e.get(soukou).draw(ginfo, this);
				// The top and left edges start at the block corner (x-20, y-20) in light grey.
				soukouchara_a.x = (int) soukous_e.get(soukou).position.x - 20;
				soukouchara_a.y = (int) soukous_e.get(soukou).position.y - 20;
				ginfo.g.setColor(new Color(0.65f, 0.65f, 0.65f, 1.0f));
				ginfo.g.fill(soukouchara_a);
				soukouchara_b.x = (int) soukous_e.get(soukou).position.x - 20;
				soukouchara_b.y = (int) soukous_e.get(soukou).position.y - 20;
				ginfo.g.fill(soukouchara_b);

				// The bottom and right edges start at +17, so that a 3-thick strip ends at +20,
				// the block's far side. They are drawn in dark grey.
				soukouchara_a.x = (int) soukous_e.get(soukou).position.x - 20;
				soukouchara_a.y = (int) soukous_e.get(soukou).position.y + 17;
				ginfo.g.setColor(new Color(0.3f, 0.3f, 0.3f, 1.0f));
				ginfo.g.fill(soukouchara_a);
				soukouchara_b.x = (int) soukous_e.get(soukou).position.x + 17;
				soukouchara_b.y = (int) soukous_e.get(soukou).position.y - 20;
				ginfo.g.fill(soukouchara_b);

				// The top-right and bottom-left corner patches, where light and dark edges meet,
				// are drawn in a middle grey.
				soukouchara_d.x = (int) soukous_e.get(soukou).position.x + 17;
				soukouchara_d.y = (int) soukous_e.get(soukou).position.y - 20;
				ginfo.g.setColor(new Color(0.52f, 0.52f, 0.52f, 1.0f));
				ginfo.g.fill(soukouchara_d);
				soukouchara_d.x = (int) soukous_e.get(soukou).position.x - 20;
				soukouchara_d.y = (int) soukous_e.get(soukou).position.y + 17;
				ginfo.g.fill(soukouchara_d);
				
				// The 34x34 face is half transparent and inset by 3, from -17 to +17, so it sits
				// inside the four edge strips.
				ginfo.g.setColor(new Color(0.5f, 0.5f, 0.5f, 0.5f));
				soukouchara_c.x = (int) soukous_e.get(soukou).position.x - 17;
				soukouchara_c.y = (int) soukous_e.get(soukou).position.y - 17;
				ginfo.g.fill(soukouchara_c);
			}

	}

	/**
	 * Resets the stage to its starting state. Every pool is cleared and then refilled with exactly
	 * MAX_ fresh objects, so calling init again does not grow the pools past the sizes that draw
	 * and hitTestAll index up to.
	 */
	@Override
	public void init(GraphicsInfo ginfo) {
		//自機初期化
		player.position.x = 160;
		// The player starts at (160, 200) with 8 lives, and this method sets that life count each
		// time it runs.
		player.position.y = 200;
		player.life_j = 8;
		//敵初期化
		enemy.position.x = 1050;
		// The boss position is set before enemy.init() is called.
		enemy.position.y = 8000;
		enemy.init();
		//背景初期化
		haikeipool = new HaikeiPool();
		//弾、ザコ初期化
		{
			// clear() comes first, so each pool ends up with exactly MAX_ entries even on a second
			// call. Without it, the indexes 0..MAX_-1 would still point at the old objects.
			bullets_j.clear();
			for (int j = 0; j < MAX_BULLETS_J; j++)
				bullets_j.add(new BulletChara());
			bullets_e.clear();
			for (int b = 0; b < MAX_BULLETS_E; b++)
				bullets_e.add(new BulletChara());
			zakos_e.clear();
			for (int z = 0; z < MAX_ZAKOS_E; z++)
				zakos_e.add(new ZakoChara());
			teisatus_e.clear();
			for (int tei = 0; tei < MAX_TEISATUS_E; tei++)
				teisatus_e.add(new ZakoChara());
			yuudous_e.clear();
			for (int yuu = 0; yuu < MAX_YUUDOUS_E; yuu++)
				yuudous_e.add(new ZakoChara());
			hijumpings_e.clear();
			for (int hijum = 0; hijum < MAX_HIJUMPINGS_E; hijum++)
				hijumpings_e.add(new ZakoChara());
			lojumpings_e.clear();
			for (int lojum = 0; lojum < MAX_LOJUMPINGS_E; lojum++)
				lojumpings_e.add(new ZakoChara());
			soukous_e.clear();
			for (int soukou = 0; soukou < MAX_SOUKOUS_E; soukou++)
				soukous_e.add(new SoukouChara());
			// The terrain pool is filled last among the pools. All its blocks are new objects,
			// whose visible state depends on ChikeiChara's defaults.
			chikeis_e.clear();
			for (int chi = 0; chi < MAX_CHIKEIS_E; chi++)
				chikeis_e.add(new ChikeiChara());
		}
		//パーティクル初期化
		particlepool = new ParticlePool();

	}

	@Override
	public ArrayList<BulletChara> getBullets_J() {
		return bullets_j;
	}

	@Override
	public ArrayList<BulletChara> getBullets_E() {
		return bullets_e;
	}

	@Override
	public ArrayList<ZakoChara> getZakos_E() {
		return zakos_e;
	}

	@Override
	public ArrayList<ZakoChara> getTeisatus_E() {
		return teisatus_e;
	}

	@Override
	public ArrayList<ZakoChara> getYuudous_E() {
		return yuudous_e;
	}

	@Override
	public ArrayList<ZakoChara> getHijumpings_E() {
		return hijumpings_e;
	}

	@Override
	public ArrayList<ZakoChara> getLojumpings_E() {
		return lojumpings_e;
	}

	@Override
	public ArrayList<SoukouChara> getSoukous_E() {
		return soukous_e;
	}

	@Override
	public ArrayList<ChikeiChara> getChikeis_E() {
		return chikeis_e;
	}

	/**
	 * Collisions are processed in a fixed order: boss, zako, low-altitude, propeller, terrain and
	 * armour, with player and bullet checks alternating. Each player hit returns true immediately
	 * once life_j drops below 1. That early return skips every later check, the valid-bullet count
	 * and the particle drawing at the end. Otherwise the method returns false.
	 */
	@Override
	public boolean hitTestAll(GraphicsInfo ginfo) {

		//有効弾初期化
		PlayerChara.yuukoudan = 0;

		//自機弾とボス敵の当たり判定
		for (int j = 0; j < MAX_BULLETS_J; j++)
			if (bullets_j.get(j).visible && bullets_j.get(j).hitTest(enemy)) {
				// Each bullet that hits the boss removes one boss life and adds 400 points. The
				// bullet is hidden, so it cannot hit again.
				enemy.life--;
				// The bullet is hidden, but its position is still read on the next line to place
				// the hit particle.
				bullets_j.get(j).setVisible(ginfo, false);

				//パーティクル
				ParticlePool.newParticle(bullets_j.get(j).position.x, bullets_j.get(j).position.y, 0, 0);
				//スコア
				MyGameDisplay.p_score += 400;
				//音
				if (MyGameDisplay.beep_on == 1) {
					try {
						b_box.beep03();
					} catch (LineUnavailableException e) {
						e.printStackTrace();
						// If the audio line is unavailable, beep_on is set to 0. Every later beep
						// check then fails, so sound stays off after the first failure.
						MyGameDisplay.beep_on = 0;
					}
				}
			}

		//自機とボス敵の当たり判定
		if (getEnemy().hitTest(player)) {
			// The boss is not hidden when it touches the player, so this check can hit again on
			// later calls while they overlap. Each hit costs 1 life and 10000 points.
			player.life_j--;

			//パーティクル
			ParticlePool.newParticle_J(player.position.x, player.position.y, 0, 0);
			//スコア
			MyGameDisplay.p_score -= 10000;
			//音
			if (MyGameDisplay.beep_on == 1) {
				try {
					b_box.beep09();
				} catch (LineUnavailableException e) {
					e.printStackTrace();
					MyGameDisplay.beep_on = 0;
				}
			}
			// With 8 starting lives, the eighth such hit takes life_j to 0 and ends the stage by
			// returning true.
			if (player.life_j < 1)
				return true;
		}
		//自機とザコの当たり判定
		for (int z = 0; z < MAX_ZAKOS_E; z++)
			if (zakos_e.get(z).visible && zakos_e.get(z).hitTest(player)) {
				// The zako is hidden after touching the player, so it damages the player only
				// once.
				player.life_j--;
				zakos_e.get(z).setVisible(ginfo, false);

				//パーティクル
				ParticlePool.newParticle_J(player.position.x, player.position.y, 0, 0);
				//スコア
				MyGameDisplay.p_score -= 10000;
				//音
				if (MyGameDisplay.beep_on == 1) {
					try {
						b_box.beep09();
					} catch (LineUnavailableException e) {
						e.printStackTrace();
						MyGameDisplay.beep_on = 0;
					}
				}
				if (player.life_j < 1)
					return true;
			}

		//自機弾とザコの当たり判定
		for (int j = 0; j < MAX_BULLETS_J; j++)
			if (bullets_j.get(j).visible)
				for (int z = 0; z < MAX_ZAKOS_E; z++)
					if (zakos_e.get(z).visible && bullets_j.get(j).visible && bullets_j.get(j).hitTest(zakos_e.get(z))) {
						// The repeated visible check on the bullet in the condition above matters:
						// once this bullet is hidden, the remaining z values skip it. So one
						// bullet destroys at most one zako.
						bullets_j.get(j).setVisible(ginfo, false);
						zakos_e.get(z).setVisible(ginfo, false);

						//パーティクル
						ParticlePool.newParticle_C(zakos_e.get(z).position.x, zakos_e.get(z).position.y, 0, 0);
						//散弾
						ParticlePool.newParticle(zakos_e.get(z).position.x, zakos_e.get(z).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(zakos_e.get(z).position.x, zakos_e.get(z).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(zakos_e.get(z).position.x, zakos_e.get(z).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(zakos_e.get(z).position.x, zakos_e.get(z).position.y, Math.random() * 360, Math.random() * 4);

						//スコア
						MyGameDisplay.p_score += 30;
						//音
						if (MyGameDisplay.beep_on == 1)
							if (j % 2 == 0) {
								// Even bullet indexes play beep02 and odd ones play beep01, so
								// hits from neighbouring bullets alternate between the two sounds.
								try {
									b_box.beep02();
								} catch (LineUnavailableException e) {
									e.printStackTrace();
									MyGameDisplay.beep_on = 0;
								}
							} else {
								try {
									b_box.beep01();
								} catch (LineUnavailableException e) {
									e.printStackTrace();
									MyGameDisplay.beep_on = 0;
								}
							}
					}

		//自機と低空の当たり判定
		for (int tei = 0; tei < MAX_TEISATUS_E; tei++)
			if (teisatus_e.get(tei).visible && teisatus_e.get(tei).hitTest(player)) {
				// Touching the player costs the same as a zako hit: 1 life and 10000 points. The
				// enemy is hidden afterwards.
				player.life_j--;
				teisatus_e.get(tei).setVisible(ginfo, false);

				//パーティクル
				ParticlePool.newParticle_J(player.position.x, player.position.y, 0, 0);
				//スコア
				MyGameDisplay.p_score -= 10000;
				//音
				if (MyGameDisplay.beep_on == 1) {
					try {
						b_box.beep09();
					} catch (LineUnavailableException e) {
						e.printStackTrace();
						MyGameDisplay.beep_on = 0;
					}
				}
				if (player.life_j < 1)
					return true;
			}

		//自機弾と低空の当たり判定
		for (int j = 0; j < MAX_BULLETS_J; j++)
			if (bullets_j.get(j).visible)
				for (int tei = 0; tei < MAX_TEISATUS_E; tei++)
					if (teisatus_e.get(tei).visible && bullets_j.get(j).visible && bullets_j.get(j).hitTest(teisatus_e.get(tei))) {
						// One bullet removes one low-altitude enemy and scores 200, which is more
						// than the 30 for a zako.
						bullets_j.get(j).setVisible(ginfo, false);
						teisatus_e.get(tei).setVisible(ginfo, false);

						//パーティクル
						ParticlePool.newParticle_C(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, 0, 0);
						//散弾
						ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360, Math.random() * 4);

						//スコア
						MyGameDisplay.p_score += 200;
						//音
						if (MyGameDisplay.beep_on == 1)
							if (j % 2 == 0) {
								try {
									b_box.beep02();
								} catch (LineUnavailableException e) {
									e.printStackTrace();
									MyGameDisplay.beep_on = 0;
								}
							} else {
								try {
									b_box.beep01();
								} catch (LineUnavailableException e) {
									e.printStackTrace();
									MyGameDisplay.beep_on = 0;
								}
							}
					}

		//自機と誘導の当たり判定
		for (int yuu = 0; yuu < MAX_YUUDOUS_E; yuu++)
			if (yuudous_e.get(yuu).visible && yuudous_e.get(yuu).hitTest(player)) {
				// A propeller enemy costs the player 1 life and 10000 points, and it is hidden so
				// the hit counts once.
				player.life_j--;
				yuudous_e.get(yuu).setVisible(ginfo, false);

				//パーティクル
				ParticlePool.newParticle_J(player.position.x, player.position.y, 0, 0);
				//スコア
				MyGameDisplay.p_score -= 10000;
				//音
				if (MyGameDisplay.beep_on == 1) {
					try {
						b_box.beep09();
					} catch (LineUnavailableException e) {
						e.printStackTrace();
						MyGameDisplay.beep_on = 0;
					}
				}
				if (player.life_j < 1)
					return true;
			}

		//自機弾と誘導の当たり判定
		for (int j = 0; j < MAX_BULLETS_J; j++)
			if (bullets_j.get(j).visible)
				for (int yuu = 0; yuu < MAX_YUUDOUS_E; yuu++)
					if (yuudous_e.get(yuu).visible && bullets_j.get(j).visible && bullets_j.get(j).hitTest(yuudous_e.get(yuu))) {
						// A destroyed propeller enemy scores 200, with the same four random
						// particles as the other kills.
						bullets_j.get(j).setVisible(ginfo, false);
						yuudous_e.get(yuu).setVisible(ginfo, false);

						//パーティクル
						ParticlePool.newParticle_C(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, 0, 0);
						//散弾
						ParticlePool.newParticle(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, Math.random() * 360, Math.random() * 4);

						//スコア
						MyGameDisplay.p_score += 200;
						//音
						if (MyGameDisplay.beep_on == 1)
							if (j % 2 == 0) {
								try {
									b_box.beep02();
								} catch (LineUnavailableException e) {
									e.printStackTrace();
									MyGameDisplay.beep_on = 0;
								}
							} else {
								try {
									b_box.beep01();
								} catch (LineUnavailableException e) {
									e.printStackTrace();
									MyGameDisplay.beep_on = 0;
								}
							}
					}

		//自機と地形の当たり判定
		for (int chi = 0; chi < MAX_CHIKEIS_E; chi++) {
			// Terrain is never hidden here. While the player stays overlapping a block, each call
			// can cost another life and another 10000 points.
			if (chikeis_e.get(chi).visible && chikeis_e.get(chi).hitTest(player)) {
				// Several terrain blocks can overlap the player in one call, and each one costs a
				// life separately.
				player.life_j--;

				//パーティクル
				ParticlePool.newParticle_J(player.position.x, player.position.y, 0, 0);
				//スコア
				MyGameDisplay.p_score -= 10000;
				//音
				if (MyGameDisplay.beep_on == 1) {
					try {
						b_box.beep09();
					} catch (LineUnavailableException e) {
						e.printStackTrace();
						MyGameDisplay.beep_on = 0;
					}
				}
				if (player.life_j < 1)
					return true;
			}
		}

		//自機弾と地形の当たり判定
		for (int j = 0; j < MAX_BULLETS_J; j++)
			if (bullets_j.get(j).visible)
				for (int chi = 0; chi < MAX_CHIKEIS_E; chi++)
					if (chikeis_e.get(chi).visible && bullets_j.get(j).visible && bullets_j.get(j).hitTest(chikeis_e.get(chi))) {
						// A bullet that hits terrain is used up but does no damage to the block.
						// It still scores 30 and plays beep03.
						bullets_j.get(j).setVisible(ginfo, false);

						//パーティクル
						ParticlePool.newParticle(bullets_j.get(j).position.x, bullets_j.get(j).position.y, 0, 0);

						//スコア
						MyGameDisplay.p_score += 30;
						//音

						if (MyGameDisplay.beep_on == 1)

							try {
								b_box.beep03();
							} catch (LineUnavailableException e) {
								e.printStackTrace();
								MyGameDisplay.beep_on = 0;
							}
					}

		//低空と地形の当たり判定
		for (int chi = 0; chi < MAX_CHIKEIS_E; chi++)
			if (chikeis_e.get(chi).visible)
				for (int tei = 0; tei < MAX_TEISATUS_E; tei++)
					if (teisatus_e.get(tei).visible && chikeis_e.get(chi).hitTest(teisatus_e.get(tei))) {
						// Low-altitude enemies that touch terrain are destroyed with a burst of
						// particles. No points are added.
						teisatus_e.get(tei).setVisible(ginfo, false);

						//パーティクル
						ParticlePool.newParticle_C(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, 0, 0);
						//散弾
						ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360, Math.random() * 4);

					}

		//誘導と地形の当たり判定
		for (int chi = 0; chi < MAX_CHIKEIS_E; chi++)
			if (chikeis_e.get(chi).visible)
				for (int yuu = 0; yuu < MAX_YUUDOUS_E; yuu++)
					if (yuudous_e.get(yuu).visible && chikeis_e.get(chi).hitTest(yuudous_e.get(yuu))) {
						// Propeller enemies that touch terrain are destroyed the same way, with no
						// score.
						yuudous_e.get(yuu).setVisible(ginfo, false);

						//パーティクル
						ParticlePool.newParticle_C(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, 0, 0);
						//散弾
						ParticlePool.newParticle(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, Math.random() * 360, Math.random() * 4);
					}

		//地形とザコの当たり判定
		for (int chi = 0; chi < MAX_CHIKEIS_E; chi++)
			if (chikeis_e.get(chi).visible)
				for (int z = 0; z < MAX_ZAKOS_E; z++)
					if (zakos_e.get(z).visible && chikeis_e.get(chi).hitTest(zakos_e.get(z))) {
						// Zakos that touch terrain are destroyed the same way, with no score.
						zakos_e.get(z).setVisible(ginfo, false);

						//パーティクル
						ParticlePool.newParticle_C(zakos_e.get(z).position.x, zakos_e.get(z).position.y, 0, 0);
						//散弾
						ParticlePool.newParticle(zakos_e.get(z).position.x, zakos_e.get(z).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(zakos_e.get(z).position.x, zakos_e.get(z).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(zakos_e.get(z).position.x, zakos_e.get(z).position.y, Math.random() * 360, Math.random() * 4);
						ParticlePool.newParticle(zakos_e.get(z).position.x, zakos_e.get(z).position.y, Math.random() * 360, Math.random() * 4);
					}

		//自機と装甲の当たり判定
		for (int soukou = 0; soukou < MAX_SOUKOUS_E; soukou++)
			if (soukous_e.get(soukou).visible && soukous_e.get(soukou).hitTest(player)) {
				// Armour costs double: 2 lives and 20000 points. With 1 life left, life_j becomes
				// -1, which is still below 1, so the method returns true.
				player.life_j -= 2;
				soukous_e.get(soukou).setVisible(ginfo, false);

				//パーティクル
				ParticlePool.newParticle_J(player.position.x, player.position.y, 0, 0);
				//スコア
				MyGameDisplay.p_score -= 20000;
				//音
				if (MyGameDisplay.beep_on == 1) {
					try {
						b_box.beep09();
					} catch (LineUnavailableException e) {
						e.printStackTrace();
						MyGameDisplay.beep_on = 0;
					}
				}
				if (player.life_j < 1)
					return true;
			}

		//自機弾と装甲の当たり判定
		for (int j = 0; j < MAX_BULLETS_J; j++)
			if (bullets_j.get(j).visible)
				for (int soukou = 0; soukou < MAX_SOUKOUS_E; soukou++)
					if (soukous_e.get(soukou).visible) {
						// A bullet hit lowers the block's life_soukou by 1 and scores 30. Only
						// reaching the destroyed state below adds the 800 bonus.
						if (bullets_j.get(j).visible && bullets_j.get(j).hitTest(soukous_e.get(soukou))) {
							bullets_j.get(j).setVisible(ginfo, false);
							// The check below is outside the hit branch. It runs for every visible
							// block on every visible bullet's pass, so any block whose life_soukou
							// is already below 1 is destroyed there even if this bullet missed it.
							soukous_e.get(soukou).life_soukou--;

							//パーティクル
							ParticlePool.newParticle(bullets_j.get(j).position.x, bullets_j.get(j).position.y, 0, 0);
							//スコア
							MyGameDisplay.p_score += 30;
							//音
							if (MyGameDisplay.beep_on == 1)
								try {
									b_box.beep03();
								} catch (LineUnavailableException e) {
									e.printStackTrace();
									MyGameDisplay.beep_on = 0;
								}
						}
						//破壊
						if (soukous_e.get(soukou).life_soukou < 1) {
							// Hiding the block stops the outer visible check from matching it on
							// later passes, so the 800 bonus is added only once per block.
							soukous_e.get(soukou).setVisible(ginfo, false);
							//パーティクル
							ParticlePool.newParticle_C(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, 0, 0);
							ParticlePool.newParticle(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, Math.random() * 360, Math.random() * 4);
							//スコア
							MyGameDisplay.p_score += 800;
							//音
							if (MyGameDisplay.beep_on == 1)
								if (j % 2 == 0) {
									try {
										b_box.beep02();
									} catch (LineUnavailableException e) {
										e.printStackTrace();
										MyGameDisplay.beep_on = 0;
									}
								} else {
									try {
										b_box.beep01();
									} catch (LineUnavailableException e) {
										e.printStackTrace();
										MyGameDisplay.beep_on = 0;
									}
								}

						}

					}

		// Every 20 * wait_cont the boss pattern flag is checked. When it is set, three
		// newParticle_M particles are emitted and the timer is reset. The timer only moves when
		// particles are emitted, so the first burst after the flag turns on happens at once.
		if (ginfo.currenttime - lastzako_m > 20 * AstroShooting2nd.wait_cont)
			if (BossB.getPat_Flag()) {
				// m = 0 and m = 1 place the two boss particles 55 above and 55 below the boss
				// centre, 110 apart, and 46 to its left.
				for (int m = 0; m < 2; m++) {
					ParticlePool.newParticle_M(enemy.position.x - 46, enemy.position.y - 55 + m * 110, 180, 12);
				}
				// A third particle is placed 18 to the left of the player, passing 6 where the
				// boss particles pass 12.
				ParticlePool.newParticle_M(player.position.x - 18, player.position.y, 180, 6);
				lastzako_m = ginfo.currenttime;
			}

		//有効弾カウント
		for (int j = 0; j < MAX_BULLETS_J; j++)
			if (bullets_j.get(j).visible)
				PlayerChara.yuukoudan += 1;

		// Particles are drawn here, at the end of the collision pass, not in draw, so they are
		// skipped on a call that returns true early.
		particlepool.drawParticle(ginfo);

		return false;
	}

	/**
	 * Reports whether the boss still has life. Every call made while life is below 1 adds the
	 * 200000 bonus again, so the score grows with each such call, not just once.
	 */
	@Override
	public boolean isBossLiving() {
		if (enemy.life < 1) {
			MyGameDisplay.p_score += 200000;
			return false;
		} else

			return true;
	}

}
