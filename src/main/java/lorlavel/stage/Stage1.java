/*
 * Runs one stage of the shooter. init places the player and the boss and fills fixed-size pools of
 * bullets, small enemies, walls and terrain objects. draw spawns timed background objects and
 * paints everything in a set back-to-front order. hitTestAll resolves every collision, changes
 * lives and the shared score in MyGameDisplay, and reports game over. isBossLiving reports whether
 * the boss still has life. The pools are exposed through getters, and each entry's visible flag
 * decides whether draw and hitTestAll touch it. init must run before draw or hitTestAll, because
 * both index the pools by fixed counts and use the pool objects that init creates.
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

/**
 * Overrides draw, init, hitTestAll and isBossLiving from Stage. The player and the boss are
 * created once with the object, while the entity pools and the two effect pools are rebuilt by
 * every init call.
 */
public class Stage1 extends Stage{
	/**
	 * Created once with the stage; init resets its position to (160, 200) and its life to 8 but
	 * keeps the same object.
	 */
	private PlayerChara		player = new PlayerChara();
	/**
	 * Player bullets lower its life in hitTestAll, and isBossLiving reads that life. Its y
	 * position gates the W/V background spawns in draw and the wall clearing in hitTestAll.
	 */
	private BossA				enemy = new BossA();
	/**
	 * Created fresh by init. Only its instance method drawParticle is called, at the end of
	 * hitTestAll, while new particles are added through static ParticlePool methods.
	 */
	ParticlePool			particlepool;
	/**
	 * Created fresh by init and drawn by draw each frame, while background objects are added
	 * through static HaikeiPool methods.
	 */
	HaikeiPool				haikeipool;
	/**
	 * Time of the last spawn of each timed background group in draw. Starting at 0 means each
	 * group spawns on the first frame whose currenttime exceeds its interval.
	 */
	private long			lasthaike_a = 0;
	private long			lasthaike_b = 0;
	private long			lasthaike_c = 0;
	private long			lasthaike_d = 0;
	/**
	 * Time of the last smoke burst from the small enemies in hitTestAll.
	 */
	private long			lastzako_m = 0;
	/**
	 * Pool sizes. init fills each list with exactly this many entries, and the loops in draw and
	 * hitTestAll index every list from 0 up to its count. Some of the draw loops write the count
	 * as a literal, so a changed size has to be matched there as well.
	 */
	public static final int MAX_BULLETS_J		= 100;
	/**
	 * Created with a capacity equal to the pool size. Entries are reused and never removed; the
	 * visible flag marks which ones are live.
	 */
	private ArrayList<BulletChara> bullets_j = new ArrayList<BulletChara>(MAX_BULLETS_J);
	public static final int MAX_BULLETS_E		= 100;
	private ArrayList<BulletChara> bullets_e = new ArrayList<BulletChara>(MAX_BULLETS_E);
	public static final int MAX_ZAKOS_E		= 120;
	private ArrayList<ZakoChara> zakos_e = new ArrayList<ZakoChara>(MAX_ZAKOS_E);
	public static final int MAX_TEISATUS_E		= 120;
	private ArrayList<ZakoChara> teisatus_e = new ArrayList<ZakoChara>(MAX_TEISATUS_E);
	public static final int MAX_YUUDOUS_E		= 1;
	private ArrayList<ZakoChara> yuudous_e = new ArrayList<ZakoChara>(MAX_YUUDOUS_E);
	public static final int MAX_HIJUMPINGS_E	= 1;
	private ArrayList<ZakoChara> hijumpings_e = new ArrayList<ZakoChara>(MAX_HIJUMPINGS_E);
	public static final int MAX_LOJUMPINGS_E	= 1;
	private ArrayList<ZakoChara> lojumpings_e = new ArrayList<ZakoChara>(MAX_LOJUMPINGS_E);
	public static final int MAX_SOUKOUS_E		= 80;
	private ArrayList<SoukouChara> soukous_e = new ArrayList<SoukouChara>(MAX_SOUKOUS_E);
	public static final int MAX_CHIKEIS_E		= 1;
	private ArrayList<ChikeiChara> chikeis_e = new ArrayList<ChikeiChara>(MAX_CHIKEIS_E);		
	/**
	 * Font of the stage label drawn in draw.
	 */
	private Font			sfont = new Font("Serif", Font.BOLD, 23);
	private BeepBox			b_box = new BeepBox();

	public GameChara getPlayer(){
		return player;
	}
	public GameChara getEnemy(){
		return  enemy;
	}
	/**
	 * Shapes reused for every drawn entity. draw overwrites their x and y before each fill, so
	 * only their sizes matter: the player shot is a 20x4 bar and the enemy shot an 11x11 disc.
	 */
	Rectangle2D.Double		jikitama = new Rectangle2D.Double(0, 0, 20, 4);
	Ellipse2D.Double		tekitama_a = new Ellipse2D.Double(0, 0, 11, 11);
	/**
	 * Endpoints of the eight lines in the spinning mark around each enemy bullet. draw overwrites
	 * each pair right before it draws that line, so the starting values, a diamond of radius 10
	 * centred at (10, 10), are never drawn.
	 */
	public int 				mahou_a_x1 = 10;
	public int				mahou_a_y1 = 0;
	public int 				mahou_a_x2 = 20;
	public int				mahou_a_y2 = 10;
	public int 				mahou_b_x1 = 20;
	public int				mahou_b_y1 = 10;
	public int 				mahou_b_x2 = 10;
	public int				mahou_b_y2 = 20;
	public int 				mahou_c_x1 = 10;
	public int				mahou_c_y1 = 20;
	public int 				mahou_c_x2 = 0;
	public int				mahou_c_y2 = 10;
	public int 				mahou_d_x1 = 0;
	public int				mahou_d_y1 = 10;
	public int 				mahou_d_x2 = 10;
	public int				mahou_d_y2 = 0;
	public int 				mahou_w_x1 = 10;
	public int				mahou_w_y1 = 0;
	public int 				mahou_w_x2 = 20;
	public int				mahou_w_y2 = 10;
	public int 				mahou_x_x1 = 20;
	public int				mahou_x_y1 = 10;
	public int 				mahou_x_x2 = 10;
	public int				mahou_x_y2 = 20;
	public int 				mahou_y_x1 = 10;
	public int				mahou_y_y1 = 20;
	public int 				mahou_y_x2 = 0;
	public int				mahou_y_y2 = 10;
	public int 				mahou_z_x1 = 0;
	public int				mahou_z_y1 = 10;
	public int 				mahou_z_x2 = 10;
	public int				mahou_z_y2 = 0;
	/**
	 * Offsets 0, 10 and -10 for the enemy-bullet rotation. draw sets them to these values again
	 * before every use.
	 */
	public double 			sou1 = 0;
	public double 			sou2 = 0;
	public double 			sou3 = 0;
	/**
	 * Offsets 0, 10 and -10 for the orbiting blocks of the homing and chasing enemies, set again
	 * before every use.
	 */
	public double 			jum1 = 0;
	public double 			jum2 = 0;
	public double 			jum3 = 0;
	/**
	 * Parts of a small enemy: a 10x11 block, a 30x3 light bar and a 30x2 dark bar whose y of 3 is
	 * overwritten in draw.
	 */
	Rectangle2D.Double		zakochara_a = new Rectangle2D.Double(0, 0, 10, 11);
	Rectangle2D.Double		zakochara_b = new Rectangle2D.Double(0, 0, 30, 3);
	Rectangle2D.Double		zakochara_c = new Rectangle2D.Double(0, 3, 30, 2);
	/**
	 * Scratch top-left corner for fillRect calls, shared by the reconnaissance enemies, the homing
	 * and chasing enemies, and the walls.
	 */
	public int 				teisatuchara_a_x1 = 0;
	public int				teisatuchara_a_y1 = 0;
	/**
	 * 14x14 body disc, reused for the reconnaissance, homing, chasing and wall bodies; each use
	 * sets its position first.
	 */
	Ellipse2D.Double		teisatuchara_b = new Ellipse2D.Double(0, 0, 14, 14);
	/**
	 * Scratch top-left corner of the 8x16 orbiting blocks.
	 */
	public int 				jumpingchara_a_x1 = 0;
	public int				jumpingchara_a_y1 = 0;

	/**
	 * Paints one frame back to front: background, stage label, boss, player bullets, player, enemy
	 * bullets, each enemy pool and then the walls, so later groups cover earlier ones. Each live
	 * entity's own draw is called with this stage before its shapes are filled. Calling draw also
	 * spawns background objects and advances their timers.
	 */
	@Override
	public void draw(GraphicsInfo ginfo){
		/* 背景敵機 */
		HaikeiPool.newHaikei_B(0, 80);	
		// A timed group spawns once more than its interval, scaled by AstroShooting2nd.wait_cont,
		// has passed since its last spawn. For example, with wait_cont at 1 group A spawns again
		// after more than 780 time units. Groups B and D, above and below, spawn on every call
		// with no timer.
		if(ginfo.currenttime - lasthaike_a > 780 * AstroShooting2nd.wait_cont){
			HaikeiPool.newHaikei_A(1300, 0);
			lasthaike_a = ginfo.currenttime;
		}
		// Two objects at the x of 1300, at y 100 and 150, share one timer with an interval of 600.
		if(ginfo.currenttime - lasthaike_b > 600 * AstroShooting2nd.wait_cont){
			HaikeiPool.newHaikei_O(1300, 100);
			HaikeiPool.newHaikei(1300, 150);
			lasthaike_b = ginfo.currenttime;
		}
		HaikeiPool.newHaikei_D(0, 300);
		// Two objects at y 300 and 328 share the shortest timer, 295.
		if(ginfo.currenttime - lasthaike_c > 295 * AstroShooting2nd.wait_cont){
			HaikeiPool.newHaikei_K(1300, 300);
			HaikeiPool.newHaikei_S(1300, 328);
			lasthaike_c = ginfo.currenttime;
		}
		// Every 50 scaled units, but only while the boss's y lies strictly between -570 and -150,
		// a W object spawns at a random x above the screen. The timestamp changes only inside that
		// window, so the first check after the boss enters it spawns at once.
		if(ginfo.currenttime - lasthaike_d > 50 * AstroShooting2nd.wait_cont){
			if(enemy.position.y > -570 && enemy.position.y < -150){
				// Math.random()*100 lies in [0, 100), so war runs from 25 to 124 and the spawn x
				// from 250 to 1240 in steps of 10.
				int war = (int)(Math.random() * 100) + 25;
				HaikeiPool.newHaikei_W(war * 10,  - 200);
				// Taken about 6 times in 10. The V object lands 180 to the right of the W object
				// at a fixed y of 334 and plays beep09. If the line cannot be opened, beep_on is
				// set to 0, which silences every beep in hitTestAll that checks it.
				if(Math.random() * 10 < 6){
					HaikeiPool.newHaikei_V(war * 10    + 180, 334);
					try {
						b_box.beep09();
					} catch (LineUnavailableException e) {
						e.printStackTrace();
						MyGameDisplay.beep_on = 0;
					}
				}
				lasthaike_d = ginfo.currenttime;
			}
		}
		// haikeipool is created by init, so draw needs init to have run first.
		haikeipool.drawHaikei(ginfo);
		/*ステージ文字*/
		ginfo.g.setFont(sfont);
		// The label is drawn twice, a dark copy one pixel right and down and then the bright copy
		// on top, which gives a drop shadow.
		ginfo.g.setColor(new Color(0f, 0.4f, 0f, 0.8f));
		ginfo.g.drawString("ZONE．α", 1101, 388);
		ginfo.g.setColor(new Color(0f, 0.9f, 0f, 0.8f));
		ginfo.g.drawString("ZONE．α", 1100, 387);
		/*敵キャラ*/
		enemy.draw(ginfo, this);
		/* 自機弾 */
		for(int j = 0 ; j < 100; j++){
			// The bound of 100 equals MAX_BULLETS_J. Each live bullet draws itself first, then a
			// cyan bar is filled over it.
			if(bullets_j.get(j).visible){
				bullets_j.get(j).draw(ginfo, this);
				/*自機弾形*/
				ginfo.g.setColor(Color.CYAN);
				// Subtracting half of the 20x4 size centres the bar on the bullet position.
				jikitama.x = bullets_j.get(j).position.x - 10.0; 
				jikitama.y = bullets_j.get(j).position.y - 2.0;
				ginfo.g.fill(jikitama);
			}
		}
		/* 自機 */
		player.draw(ginfo, this);
		/* 敵弾 */
		for(int b = 0 ; b < 100; b++){
			// Each live enemy bullet gets an 11x11 yellow disc plus a blinking, spinning mark made
			// of two rotated diamonds.
			if(bullets_e.get(b).visible){
				bullets_e.get(b).draw(ginfo, this);		
				ginfo.g.setColor(new Color(1f, 0.9f, 0f, 1f));
				// The 6 offset centres the 11-wide disc within about half a pixel, and the int
				// cast drops the fraction of the position.
				tekitama_a.x = (int)(bullets_e.get(b).position.x - 6.0);
				tekitama_a.y = (int)(bullets_e.get(b).position.y - 6.0);
				ginfo.g.fill(tekitama_a);
				// sin/2+0.5 maps the angle into 0..1, and the two cuts clamp the alpha to
				// 0.1..0.5. For example, sin 1 gives 1.0, cut to 0.5, and sin -1 gives 0, raised
				// to 0.1, so the mark never fully vanishes.
				float maru_b = (float)Effect.linear(ginfo, 800, 0.0, Math.PI * 2);
				float tenmetu_b = (float)Math.sin(maru_b)  / 2 + 0.5f;
				if(tenmetu_b > 0.5f){															//上からのカット
					tenmetu_b = 0.5f;
				}
				if(tenmetu_b < 0.1f){															//下からのカット
					tenmetu_b = 0.1f;
				}
				ginfo.g.setColor(new Color(1f, 0.2f, 0f, tenmetu_b));
				double r = Effect.linear(ginfo, 1000, 0.0, Math.PI * 2);
				// Each endpoint is an offset (dx, dy) built from 0, 10 and -10, rotated by r with
				// x' = dx·cos r − dy·sin r and y' = dx·sin r + dy·cos r, then added to the bullet
				// position.
				sou1 = 0;
				sou2 = 10.0;
				sou3 = -10.0;
				// Lines a to d join the rotated points (0,-10), (10,0), (0,10) and (-10,0) in
				// turn, forming a diamond of radius 10 turned by r. At r = π/2 the first point
				// becomes (x+10, y): x + 0 − 1·(−10) and y + 0 + 0.
				mahou_a_x1 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou1 - Math.sin(r) * sou3);
				mahou_a_y1 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou1 + Math.cos(r) * sou3);
				mahou_a_x2 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou2 - Math.sin(r) * sou1);
				mahou_a_y2 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou2 + Math.cos(r) * sou1);
				ginfo.g.drawLine(mahou_a_x1, mahou_a_y1, mahou_a_x2, mahou_a_y2);
				mahou_b_x1 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou2 - Math.sin(r) * sou1);
				mahou_b_y1 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou2 + Math.cos(r) * sou1);
				mahou_b_x2 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou1 - Math.sin(r) * sou2);
				mahou_b_y2 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou1 + Math.cos(r) * sou2);
				ginfo.g.drawLine(mahou_b_x1, mahou_b_y1, mahou_b_x2, mahou_b_y2);
				mahou_c_x1 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou1 - Math.sin(r) * sou2);
				mahou_c_y1 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou1 + Math.cos(r) * sou2);				
				mahou_c_x2 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou3 - Math.sin(r) * sou1);
				mahou_c_y2 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou3 + Math.cos(r) * sou1);
				ginfo.g.drawLine(mahou_c_x1, mahou_c_y1, mahou_c_x2, mahou_c_y2);
				mahou_d_x1 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou3 - Math.sin(r) * sou1);
				mahou_d_y1 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou3 + Math.cos(r) * sou1);
				mahou_d_x2 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou1 - Math.sin(r) * sou3);
				mahou_d_y2 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou1 + Math.cos(r) * sou3);
				ginfo.g.drawLine(mahou_d_x1, mahou_d_y1, mahou_d_x2, mahou_d_y2);
				// Lines w to z repeat the same diamond with the angle −r, so the two diamonds turn
				// in opposite directions. They overlap whenever r is a multiple of π/4 and form an
				// eight-pointed star at r = π/8, where they differ by 45 degrees.
				mahou_w_x1 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou1 - Math.sin(-r) * sou3);
				mahou_w_y1 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou1 + Math.cos(-r) * sou3);
				mahou_w_x2 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou2 - Math.sin(-r) * sou1);
				mahou_w_y2 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou2 + Math.cos(-r) * sou1);
				ginfo.g.drawLine(mahou_w_x1, mahou_w_y1, mahou_w_x2, mahou_w_y2);
				mahou_x_x1 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou2 - Math.sin(-r) * sou1);
				mahou_x_y1 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou2 + Math.cos(-r) * sou1);
				mahou_x_x2 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou1 - Math.sin(-r) * sou2);
				mahou_x_y2 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou1 + Math.cos(-r) * sou2);
				ginfo.g.drawLine(mahou_x_x1, mahou_x_y1, mahou_x_x2, mahou_x_y2);
				mahou_y_x1 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou1 - Math.sin(-r) * sou2);
				mahou_y_y1 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou1 + Math.cos(-r) * sou2);				
				mahou_y_x2 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou3 - Math.sin(-r) * sou1);
				mahou_y_y2 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou3 + Math.cos(-r) * sou1);
				ginfo.g.drawLine(mahou_y_x1, mahou_y_y1, mahou_y_x2, mahou_y_y2);
				mahou_z_x1 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou3 - Math.sin(-r) * sou1);
				mahou_z_y1 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou3 + Math.cos(-r) * sou1);
				mahou_z_x2 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou1 - Math.sin(-r) * sou3);
				mahou_z_y2 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou1 + Math.cos(-r) * sou3);
				ginfo.g.drawLine(mahou_z_x1, mahou_z_y1, mahou_z_x2, mahou_z_y2);
			}
		}
		/* ザコ */
		for(int z = 0 ; z < 120; z++){
			// The bound of 120 equals MAX_ZAKOS_E. Each small enemy is three rectangles around its
			// position: the block from (x+3, y−5), the light bar from (x−15, y−2) and the dark bar
			// just below it from (x−15, y+1).
			if(zakos_e.get(z).visible){
				zakos_e.get(z).draw(ginfo, this);
				ginfo.g.setColor(new Color(0.6f, 0.6f, 0.6f, 1f));
				zakochara_a.x = zakos_e.get(z).position.x + 3.0;
				zakochara_a.y = zakos_e.get(z).position.y - 5.0;
				ginfo.g.fill(zakochara_a);
				ginfo.g.setColor(new Color(0.8f, 0.8f, 0.8f, 1f));
				zakochara_b.x = zakos_e.get(z).position.x - 15.0;
				zakochara_b.y = zakos_e.get(z).position.y - 2.0;
				ginfo.g.fill(zakochara_b);
				ginfo.g.setColor(new Color(0.4f, 0.4f, 0.4f, 1f));
				zakochara_c.x = zakos_e.get(z).position.x - 15.0;
				zakochara_c.y = zakos_e.get(z).position.y + 1.0;
				ginfo.g.fill(zakochara_c);
			}
		}
		/* 偵察キャラ */
		for(int tei = 0 ; tei < 120; tei++){
			if(teisatus_e.get(tei).visible){
				teisatus_e.get(tei).draw(ginfo, this);
				// hane moves the wings and runs from 0 to 22 by its arguments. The upper wing at
				// y−12+hane and the lower wing at y+10−hane move toward each other and meet at y−1
				// when hane is 11. While hane is inside 8..14 the upper wing turns darker.
				double hane = Effect.linear(ginfo, 1000, 0, 22);
				if(hane < 8 || hane > 14){										//ハネの色状態変化
					ginfo.g.setColor(new Color(0.6f, 0.6f, 0.6f, 1f));
				}
				else{
					ginfo.g.setColor(new Color(0.3f, 0.3f, 0.3f, 1f));
				}
				teisatuchara_a_x1 = (int)(teisatus_e.get(tei).position.x - 14.0);			//上のハネ
				teisatuchara_a_y1 = (int)(teisatus_e.get(tei).position.y - 12.0 + hane);
				ginfo.g.fillRect(teisatuchara_a_x1, teisatuchara_a_y1, 24, 5);
				// The body's alpha is clamped to 0.4..0.9 by the cuts below; for example, sin 0
				// gives 0.5 and is kept.
				float maru_tei = (float)Effect.linear(ginfo, 864, 0.0, Math.PI * 2);
				float tenmetu_tei = (float)Math.sin(maru_tei)  / 2 + 0.5f;
				if(tenmetu_tei > 0.9f){														//上からのカット
					tenmetu_tei = 0.9f;
				}
				if(tenmetu_tei < 0.4f){														//下からのカット
					tenmetu_tei = 0.4f;
				}
				ginfo.g.setColor(new Color(1f, 0.2f, 0f, tenmetu_tei));				//本体の点滅
				teisatuchara_b.x = teisatus_e.get(tei).position.x - 7.0;
				teisatuchara_b.y = teisatus_e.get(tei).position.y - 7.0;
				ginfo.g.fill(teisatuchara_b);
				// The lower wing uses a narrower 9..13 window and lighter greys than the upper
				// wing.
				if(hane < 9 || hane > 13){										//ハネの色状態変化(局所)
					ginfo.g.setColor(new Color(0.7f, 0.7f, 0.7f, 1f));
				}
				else{
				ginfo.g.setColor(new Color(0.9f, 0.9f, 0.9f, 1f));
				}
				teisatuchara_a_x1 = (int)(teisatus_e.get(tei).position.x - 14.0);			//下のハネ
				teisatuchara_a_y1 = (int)(teisatus_e.get(tei).position.y + 10.0 - hane);
				ginfo.g.fillRect(teisatuchara_a_x1, teisatuchara_a_y1, 24, 5);
			}
		}
		/* 誘導キャラ */
		for(int jum = 0 ; jum < 1; jum++){
			// The bound of 1 equals MAX_YUUDOUS_E. Two 8x16 blocks orbit the 14x14 body on
			// opposite sides. Rotating (0,−10) by jum_r places the first at (x−4+10·sin r,
			// y−4−10·cos r), and (0,10) places the second at the mirrored spot. The blocks
			// themselves stay axis-aligned.
			if(yuudous_e.get(jum).visible){
				yuudous_e.get(jum).draw(ginfo, this);
				double jum_r = Effect.linear(ginfo, 500, 0.0, Math.PI * 2);
				jum1 = 0;
				jum2 = 10.0;
				jum3 = -10.0;
				ginfo.g.setColor(new Color(0.5f, 0.5f, 0.5f, 1f));
				jumpingchara_a_x1 = (int)(  yuudous_e.get(jum).position.x - 4.0 + Math.cos(jum_r) * jum1 - Math.sin(jum_r) * jum3 );
				jumpingchara_a_y1 = (int)(  yuudous_e.get(jum).position.y - 4.0 + Math.sin(jum_r) * jum1 + Math.cos(jum_r) * jum3 );
				ginfo.g.fillRect(jumpingchara_a_x1, jumpingchara_a_y1, 8, 16);
				// The alpha follows the same angle that moves the blocks, clamped to 0.4..0.9, so
				// the blinking and the orbit stay in step.
				float maru_jum = (float)jum_r;
				float tenmetu_jum = (float)Math.sin(maru_jum)  / 2 + 0.5f;
				if(tenmetu_jum > 0.9f){														//上からのカット
					tenmetu_jum = 0.9f;
				}
				if(tenmetu_jum < 0.4f){														//下からのカット
					tenmetu_jum = 0.4f;
				}
				ginfo.g.setColor(new Color(1f, 0.2f, 0f, tenmetu_jum));				//本体の点滅
				teisatuchara_b.x = yuudous_e.get(jum).position.x - 7.0;
				teisatuchara_b.y = yuudous_e.get(jum).position.y - 7.0;
				ginfo.g.fill(teisatuchara_b);
				ginfo.g.setColor(new Color(0.7f, 0.7f, 0.7f, 1f));
				jumpingchara_a_x1 = (int)(  yuudous_e.get(jum).position.x - 4.0 + Math.cos(jum_r) * jum1 - Math.sin(jum_r) * jum2 );
				jumpingchara_a_y1 = (int)(  yuudous_e.get(jum).position.y - 4.0 + Math.sin(jum_r) * jum1 + Math.cos(jum_r) * jum2 );
				ginfo.g.fillRect(jumpingchara_a_x1, jumpingchara_a_y1, 8, 16);
			}
		}
		/* 追尾キャラ上 */
		for(int hijum = 0 ; hijum < 1; hijum++){
			// Drawn exactly like the homing enemy above, from its own one-entry pool.
			if(hijumpings_e.get(hijum).visible){
				hijumpings_e.get(hijum).draw(ginfo, this);
				double jum_r = Effect.linear(ginfo, 500, 0.0, Math.PI * 2);
				jum1 = 0;
				jum2 = 10.0;
				jum3 = -10.0;
				ginfo.g.setColor(new Color(0.5f, 0.5f, 0.5f, 1f));
				jumpingchara_a_x1 = (int)(hijumpings_e.get(hijum).position.x - 4.0 + Math.cos(jum_r) * jum1 - Math.sin(jum_r) * jum3 );
				jumpingchara_a_y1 = (int)(hijumpings_e.get(hijum).position.y - 4.0 + Math.sin(jum_r) * jum1 + Math.cos(jum_r) * jum3 );
				ginfo.g.fillRect(jumpingchara_a_x1, jumpingchara_a_y1, 8, 16);
				float maru_jum = (float)jum_r;
				float tenmetu_jum = (float)Math.sin(maru_jum)  / 2 + 0.5f;
				if(tenmetu_jum > 0.9f){														//上からのカット
					tenmetu_jum = 0.9f;
				}
				if(tenmetu_jum < 0.4f){														//下からのカット
					tenmetu_jum = 0.4f;
				}
				ginfo.g.setColor(new Color(1f, 0.2f, 0f, tenmetu_jum));				//本体の点滅
				teisatuchara_b.x = hijumpings_e.get(hijum).position.x - 7.0;
				teisatuchara_b.y = hijumpings_e.get(hijum).position.y - 7.0;
				ginfo.g.fill(teisatuchara_b);
				ginfo.g.setColor(new Color(0.7f, 0.7f, 0.7f, 1f));
				jumpingchara_a_x1 = (int)(  hijumpings_e.get(hijum).position.x - 4.0 + Math.cos(jum_r) * jum1 - Math.sin(jum_r) * jum2 );
				jumpingchara_a_y1 = (int)(  hijumpings_e.get(hijum).position.y - 4.0 + Math.sin(jum_r) * jum1 + Math.cos(jum_r) * jum2 );
				ginfo.g.fillRect(jumpingchara_a_x1, jumpingchara_a_y1, 8, 16);
			}
		}
		/* 追尾キャラ下 */
		for(int lojum = 0 ; lojum < 1; lojum++){
			// Drawn exactly like the homing enemy, from its own one-entry pool.
			if(lojumpings_e.get(lojum).visible){
				lojumpings_e.get(lojum).draw(ginfo, this);
				double jum_r = Effect.linear(ginfo, 500, 0, Math.PI * 2);
				jum1 = 0;
				jum2 = 10.0;
				jum3 = -10.0;
				ginfo.g.setColor(new Color(0.5f, 0.5f, 0.5f, 1f));
				jumpingchara_a_x1 = (int)(  lojumpings_e.get(lojum).position.x - 4.0 + Math.cos(jum_r) * jum1 - Math.sin(jum_r) * jum3 );
				jumpingchara_a_y1 = (int)(  lojumpings_e.get(lojum).position.y - 4.0 + Math.sin(jum_r) * jum1 + Math.cos(jum_r) * jum3 );
				ginfo.g.fillRect(jumpingchara_a_x1, jumpingchara_a_y1, 8, 16);
				float maru_jum = (float)jum_r;
				float tenmetu_jum = (float)Math.sin(maru_jum)  / 2 + 0.5f;
				if(tenmetu_jum > 0.9f){														//上からのカット
					tenmetu_jum = 0.9f;
				}
				if(tenmetu_jum < 0.4f){														//下からのカット
					tenmetu_jum = 0.4f;
				}
				ginfo.g.setColor(new Color(1f, 0.2f, 0f, tenmetu_jum));				//本体の点滅
				teisatuchara_b.x = lojumpings_e.get(lojum).position.x - 7.0;
				teisatuchara_b.y = lojumpings_e.get(lojum).position.y - 7.0;
				ginfo.g.fill(teisatuchara_b);
				ginfo.g.setColor(new Color(0.7f, 0.7f, 0.7f, 1f));
				jumpingchara_a_x1 = (int)(  lojumpings_e.get(lojum).position.x - 4.0 + Math.cos(jum_r) * jum1 - Math.sin(jum_r) * jum2 );
				jumpingchara_a_y1 = (int)(  lojumpings_e.get(lojum).position.y - 4.0 + Math.sin(jum_r) * jum1 + Math.cos(jum_r) * jum2 );
				ginfo.g.fillRect(jumpingchara_a_x1, jumpingchara_a_y1, 8, 16);
			}
		}
		/* 壁 */
		for(int soukou = 0 ; soukou < MAX_SOUKOUS_E; soukou++){
			// Each wall is stacked rectangles in two greys around a blinking 14x14 body that sits
			// 14 above its position. soukou_r drives only the blinking.
			if(soukous_e.get(soukou).visible){
				soukous_e.get(soukou).draw(ginfo, this);
				double soukou_r = Effect.linear(ginfo, 500, 0.0, Math.PI * 2);
				ginfo.g.setColor(new Color(0.3f, 0.3f, 0.3f, 1f));
				teisatuchara_a_x1 = (int)(  soukous_e.get(soukou).position.x - 20.0 );		//左耳
				teisatuchara_a_y1 = (int)(  soukous_e.get(soukou).position.y - 3.0 );
				ginfo.g.fillRect(teisatuchara_a_x1, teisatuchara_a_y1, 12, 6);
				teisatuchara_a_x1 = (int)(  soukous_e.get(soukou).position.x + 12.0 );		//右耳
				teisatuchara_a_y1 = (int)(  soukous_e.get(soukou).position.y - 3.0 );
				ginfo.g.fillRect(teisatuchara_a_x1, teisatuchara_a_y1, 12, 6);
				teisatuchara_a_x1 = (int)(  soukous_e.get(soukou).position.x - 14.0 );		//上
				teisatuchara_a_y1 = (int)(  soukous_e.get(soukou).position.y - 8.0 );
				ginfo.g.fillRect(teisatuchara_a_x1, teisatuchara_a_y1, 32, 9);
				float maru_soukou = (float)soukou_r;								
				float tenmetu_soukou = (float)Math.sin(maru_soukou)  / 2 + 0.5f;	
				if(tenmetu_soukou > 0.9f){											
					tenmetu_soukou = 0.9f;
				}
				if(tenmetu_soukou < 0.4f){											
					tenmetu_soukou = 0.4f;
				}
				// The blinking uses the same sin/2+0.5 mapping and 0.4..0.9 clamp as the other
				// enemy bodies.
				ginfo.g.setColor(new Color(1f, 0.2f, 0f, tenmetu_soukou));			//本体の点滅
				teisatuchara_b.x = soukous_e.get(soukou).position.x - 6.0;
				teisatuchara_b.y = soukous_e.get(soukou).position.y - 14.0;
				ginfo.g.fill(teisatuchara_b);
				ginfo.g.setColor(new Color(0.55f, 0.55f, 0.55f, 1f));
				teisatuchara_a_x1 = (int)(  soukous_e.get(soukou).position.x - 19.0 );		//上位防衛レーダー
				teisatuchara_a_y1 = (int)(  soukous_e.get(soukou).position.y - 2.0 );
				ginfo.g.fillRect(teisatuchara_a_x1, teisatuchara_a_y1, 32, 10);
				teisatuchara_a_x1 = (int)(  soukous_e.get(soukou).position.x - 26.0 );		//左
				teisatuchara_a_y1 = (int)(  soukous_e.get(soukou).position.y + 4.0 );
				ginfo.g.fillRect(teisatuchara_a_x1, teisatuchara_a_y1, 13, 7);
				teisatuchara_a_x1 = (int)(  soukous_e.get(soukou).position.x + 7.0 );		//右
				teisatuchara_a_y1 = (int)(  soukous_e.get(soukou).position.y + 4.0 );
				ginfo.g.fillRect(teisatuchara_a_x1, teisatuchara_a_y1, 12, 7);
			}
		}
	}

	/**
	 * Resets the stage for a new run. The player and the boss are placed, fresh background and
	 * particle pools are created, and every entity list is cleared and refilled with new objects
	 * that draw and hitTestAll then read.
	 */
	@Override
	public void init(GraphicsInfo ginfo){
		player.position.x = 160;
		player.position.y = 200;
		player.life_j = 8;
		// The boss position is set before enemy.init() runs, so anything that method sets takes
		// precedence.
		enemy.position.x = 1100;
		enemy.position.y = -3200;
		enemy.init();
		haikeipool = new HaikeiPool();
		// Clearing before refilling keeps each list at exactly its MAX count across repeated init
		// calls, and the fixed-count loops rely on that.
		bullets_j.clear();
		for(int j = 0 ; j < MAX_BULLETS_J; j++){
			bullets_j.add(new BulletChara());
		}
		bullets_e.clear();
		for(int b = 0 ; b < MAX_BULLETS_E; b++){
			bullets_e.add(new BulletChara());
		}
		zakos_e.clear();
		for(int z = 0 ; z < MAX_ZAKOS_E; z++){
			zakos_e.add(new ZakoChara());
		}
		teisatus_e.clear();
		for(int tei = 0 ; tei < MAX_TEISATUS_E; tei++){
			teisatus_e.add(new ZakoChara());
		}
		yuudous_e.clear();
		for(int yuu = 0 ; yuu < MAX_YUUDOUS_E; yuu++){
			yuudous_e.add(new ZakoChara());
		}
		hijumpings_e.clear();
		for(int hijum = 0 ; hijum < MAX_HIJUMPINGS_E; hijum++){
			hijumpings_e.add(new ZakoChara());
		}
		lojumpings_e.clear();
		for(int lojum = 0 ; lojum < MAX_LOJUMPINGS_E; lojum++){
			lojumpings_e.add(new ZakoChara());
		}
		soukous_e.clear();
		for(int soukou = 0 ; soukou < MAX_SOUKOUS_E; soukou++){
			soukous_e.add(new SoukouChara());
		}
		chikeis_e.clear();
		for(int chi = 0 ; chi < MAX_CHIKEIS_E; chi++){
			chikeis_e.add(new ChikeiChara());
		}
		// hitTestAll calls drawParticle on this object, so it must exist before the first hit
		// test.
		particlepool = new ParticlePool();
	}
	/**
	 * These getters return the live lists themselves, so changes made through them act on the same
	 * entries that draw and hitTestAll use.
	 */
	public ArrayList<BulletChara>  getBullets_J(){
		return bullets_j;
	}
	public ArrayList<BulletChara>   getBullets_E(){
		return bullets_e;
	}
	public ArrayList<ZakoChara>    getZakos_E(){
		return zakos_e;
	}
	public ArrayList<ZakoChara>    getTeisatus_E(){
		return teisatus_e;
	}
	public ArrayList<ZakoChara>    getYuudous_E(){
		return yuudous_e;
	}
	public ArrayList<ZakoChara>    getHijumpings_E(){
		return hijumpings_e;
	}
	public ArrayList<ZakoChara>    getLojumpings_E(){
		return lojumpings_e;
	}
	public ArrayList<SoukouChara>    getSoukous_E(){
		return soukous_e;
	}
	public ArrayList<ChikeiChara>    getChikeis_E(){
		return chikeis_e;
	}
	/**
	 * Resolves collisions in a fixed order: player bullets against the boss, then each enemy group
	 * against the player, followed by player bullets against that group. It returns true as soon
	 * as the player's life falls below 1. An early return skips every later check, the bullet
	 * count and the particle drawing. Otherwise it ends with the wall clearing, the small-enemy
	 * smoke, the count and the particle drawing, and returns false.
	 */
	@Override
	public boolean hitTestAll(GraphicsInfo ginfo){
		// yuukoudan is zeroed here and recounted from the visible player bullets at the end, so it
		// holds a full count only after a call that returns false.
		PlayerChara.yuukoudan = 0;				//自機弾初期化
		for(int j = 0 ; j < MAX_BULLETS_J; j++){
			if(bullets_j.get(j).visible){
				// A bullet that hits the boss costs the boss 1 life, hides the bullet, leaves one
				// particle at the bullet and adds 400 points. A LineUnavailableException from any
				// beep clears beep_on, so later beeps are skipped.
				if(bullets_j.get(j).hitTest(enemy)){
					enemy.life -= 1;				// 敵へのダメージ
					bullets_j.get(j).setVisible(ginfo, false);
					ParticlePool.newParticle(bullets_j.get(j).position.x, bullets_j.get(j).position.y, 0, 0);
					MyGameDisplay.p_score += 400;	// スコア処理
					if(MyGameDisplay.beep_on == 1){				//ビープ音3
						try {
							b_box.beep03();
						} catch (LineUnavailableException e) {
							e.printStackTrace();
							MyGameDisplay.beep_on = 0;
						}
					}
				}
			}
		}
		// Boss contact is tested on every call, and nothing here hides the boss or waits between
		// hits. Each call that finds the overlap takes another life and 10000 points.
		if(getEnemy().hitTest(player)){					//敵との当たり処理
			player.life_j -= 1;
			ParticlePool.newParticle_J(player.position.x, player.position.y, 0, 0);		//biribiri
			MyGameDisplay.p_score -= 10000;				//スコア処理
			if(MyGameDisplay.beep_on == 1){				//ビープ音9
				try {
					b_box.beep09();
				} catch (LineUnavailableException e) {
					e.printStackTrace();
					MyGameDisplay.beep_on = 0;
				}
			}
			// The life check follows the penalty, so reaching 0 returns true before any later
			// group is tested.
			if(player.life_j < 1){						//自機がやられた場合：ゲームオーバー
				return  true;
			}
		}
		// An enemy bullet that hits the player is hidden and costs 1 life and 10000 points.
		for(int b = 0 ; b < MAX_BULLETS_E; b++){		//敵弾との当たり処理
			if(bullets_e.get(b).visible){
				if(bullets_e.get(b).hitTest(player)){
					player.life_j -= 1;
					bullets_e.get(b).setVisible(ginfo, false);
					ParticlePool.newParticle_J(player.position.x, player.position.y, 0, 0);		//biribiri
					MyGameDisplay.p_score -= 10000;		//スコア処理
					if(MyGameDisplay.beep_on == 1){		//ビープ音9
						try {
							b_box.beep09();
						} catch (LineUnavailableException e) {
							e.printStackTrace();
							MyGameDisplay.beep_on = 0;
						}
					}
					if(player.life_j < 1){				//自機がやられた場合：ゲームオーバー
						return  true;
					}
				}
			}
		}
		// Touching a small enemy hides it and costs 2 lives and 20000 points. With 2 lives left, a
		// single touch ends the game here.
		for(int z = 0 ; z < MAX_ZAKOS_E; z++){				
			if(zakos_e.get(z).visible){
				if(zakos_e.get(z).hitTest(player)){
					player.life_j -= 2;
					zakos_e.get(z).setVisible(ginfo, false);
					ParticlePool.newParticle_J(player.position.x, player.position.y, 0, 0);		//biribiri
					MyGameDisplay.p_score -= 20000;
					if(MyGameDisplay.beep_on == 1){			//ビープ音
						try {
							b_box.beep09();
						} catch (LineUnavailableException e) {
							e.printStackTrace();
							MyGameDisplay.beep_on = 0;
						}
					}
					if(player.life_j < 1){
						return  true;
					}
				}
			}
		}
		// A kill hides both the bullet and the small enemy, adds 30 points and plays two beeps.
		for(int j = 0 ; j < MAX_BULLETS_J; j++){
			if(bullets_j.get(j).visible){
				// The inner loop rechecks the bullet's visibility, so a bullet hidden by its first
				// hit destroys no further overlapping zako. The same holds for the other
				// bullet-versus-enemy loops below.
				for(int z = 0 ; z < MAX_ZAKOS_E; z++){				
					if(zakos_e.get(z).visible){
						if(bullets_j.get(j).visible && bullets_j.get(j).hitTest(zakos_e.get(z))){
							bullets_j.get(j).setVisible(ginfo, false);
							zakos_e.get(z).setVisible(ginfo, false);
							// par takes 0, 24, …, 336, which gives 360/24 = 15 particles spread
							// around the kill point.
							for(int par = 0; par < 360; par +=24){			//爆発
								ParticlePool.newParticle(zakos_e.get(z).position.x, zakos_e.get(z).position.y, par, 2);
							}
							MyGameDisplay.p_score += 30;
							if(MyGameDisplay.beep_on == 1){					//ビープ音
								try {
									b_box.beep02();
									b_box.beep09();
								} catch (LineUnavailableException e) {
									e.printStackTrace();
									MyGameDisplay.beep_on = 0;
								}
							}
						}
					}
				}
			}
		}
		// Touching a reconnaissance enemy hides it and costs 1 life and 10000 points.
		for(int tei = 0 ; tei < MAX_TEISATUS_E; tei++){	
			if(teisatus_e.get(tei).visible){
				if(teisatus_e.get(tei).hitTest(player)){
					player.life_j -= 1;
					teisatus_e.get(tei).setVisible(ginfo, false);
					ParticlePool.newParticle_J(player.position.x, player.position.y, 0, 0);		//biribiri
					MyGameDisplay.p_score -= 10000;
					if(MyGameDisplay.beep_on == 1){			//ビープ音
						try {
							b_box.beep09();
						} catch (LineUnavailableException e) {
							e.printStackTrace();
							MyGameDisplay.beep_on = 0;
						}
					}
					if(player.life_j < 1){
						return  true;
					}
				}
			}
		}
		// A kill adds 200 points, one large burst and four particles, each with a random angle in
		// [0, 360) and a random second argument in [0, 4).
		for(int j = 0 ; j < MAX_BULLETS_J; j++){
			if(bullets_j.get(j).visible){
				for(int tei = 0 ; tei < MAX_TEISATUS_E; tei++){	
					if(teisatus_e.get(tei).visible){
						if(bullets_j.get(j).visible && bullets_j.get(j).hitTest(teisatus_e.get(tei))){
							bullets_j.get(j).setVisible(ginfo, false);
							teisatus_e.get(tei).setVisible(ginfo, false);
							ParticlePool.newParticle_C(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, 0, 0);	//大爆発
							ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360, Math.random() * 4);
							MyGameDisplay.p_score += 200;
							if(MyGameDisplay.beep_on == 1){			//ビープ音(偶奇選択)
								// The beep depends on the bullet index: even indices play beep02
								// and odd ones beep01. For example, bullet 4 plays beep02 and
								// bullet 7 plays beep01.
								if(j%2 == 0){
									try {b_box.beep02();
									} catch (LineUnavailableException e) {
										e.printStackTrace();
										MyGameDisplay.beep_on = 0;
									}
								}
								else{
									try {b_box.beep01();
									} catch (LineUnavailableException e) {
										e.printStackTrace();
										MyGameDisplay.beep_on = 0;
									}
								}
							}
						}
					}
				}
			}
		}
		// Touching the homing enemy hides it and costs 1 life and 10000 points.
		for(int jum = 0 ; jum < MAX_YUUDOUS_E; jum++){
			if(yuudous_e.get(jum).visible){									//誘導キャラとのあたり処理
				if(yuudous_e.get(jum).hitTest(player)){
					player.life_j -= 1;
					yuudous_e.get(jum).setVisible(ginfo, false);
					ParticlePool.newParticle_J(player.position.x, player.position.y, 0, 0);		//biribiri
					MyGameDisplay.p_score -= 10000;
					if(MyGameDisplay.beep_on == 1){			//ビープ音
						try {
							b_box.beep09();
						} catch (LineUnavailableException e) {
							e.printStackTrace();
							MyGameDisplay.beep_on = 0;
						}
					}
					if(player.life_j < 1){
						return  true;
					}
				}
			}
		}
		// A kill is handled as for the reconnaissance enemy but is worth 600 points.
		for(int j = 0 ; j < MAX_BULLETS_J; j++){							//自機弾と誘導キャラの当たり判定
			if(bullets_j.get(j).visible){
				for(int jum = 0 ; jum < MAX_YUUDOUS_E; jum++){	
					if(yuudous_e.get(jum).visible){
						if(bullets_j.get(j).visible && bullets_j.get(j).hitTest(yuudous_e.get(jum))){
							bullets_j.get(j).setVisible(ginfo, false);
							yuudous_e.get(jum).setVisible(ginfo, false);
							ParticlePool.newParticle_C(yuudous_e.get(jum).position.x, yuudous_e.get(jum).position.y, 0, 0);													//大爆発
							ParticlePool.newParticle(yuudous_e.get(jum).position.x, yuudous_e.get(jum).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(yuudous_e.get(jum).position.x, yuudous_e.get(jum).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(yuudous_e.get(jum).position.x, yuudous_e.get(jum).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(yuudous_e.get(jum).position.x, yuudous_e.get(jum).position.y, Math.random() * 360, Math.random() * 4);
							MyGameDisplay.p_score += 600;
							if(MyGameDisplay.beep_on == 1){			//ビープ音
								if(j%2 == 0){
									try {
										b_box.beep02();
									} catch (LineUnavailableException e) {
										e.printStackTrace();
										MyGameDisplay.beep_on = 0;
									}
								}
								else{
									try {
										b_box.beep01();
									} catch (LineUnavailableException e) {
										e.printStackTrace();
										MyGameDisplay.beep_on = 0;
									}
								}
							}
						}
					}
				}
			}
		}
		// The upper chaser follows the same contact rule: it is hidden and costs 1 life and 10000
		// points.
		for(int hijum = 0 ; hijum < MAX_HIJUMPINGS_E; hijum++){
			if(hijumpings_e.get(hijum).visible){
				if(hijumpings_e.get(hijum).hitTest(player)){					//追尾キャラ上とのあたり処理
					player.life_j -= 1;
					hijumpings_e.get(hijum).setVisible(ginfo, false);
					ParticlePool.newParticle_J(player.position.x, player.position.y, 0, 0);		//biribiri
					MyGameDisplay.p_score -= 10000;
					if(MyGameDisplay.beep_on == 1){			//ビープ音9
						try {
							b_box.beep09();
						} catch (LineUnavailableException e) {
							e.printStackTrace();
							MyGameDisplay.beep_on = 0;
						}
					}
					if(player.life_j < 1){
						return  true;
					}
				}
			}
		}
		// A kill is worth 600 points, with the same burst and even/odd beep as the other kills.
		for(int j = 0 ; j < MAX_BULLETS_J; j++){									//自機弾と追尾キャラ上の当たり判定
			if(bullets_j.get(j).visible){
				for(int hijum = 0 ; hijum < MAX_HIJUMPINGS_E; hijum++){	
					if(hijumpings_e.get(hijum).visible){
						if(bullets_j.get(j).visible && bullets_j.get(j).hitTest(hijumpings_e.get(hijum))){
							bullets_j.get(j).setVisible(ginfo, false);
							hijumpings_e.get(hijum).setVisible(ginfo, false);
							ParticlePool.newParticle_C(hijumpings_e.get(hijum).position.x, hijumpings_e.get(hijum).position.y, 0, 0);													//大爆発
							ParticlePool.newParticle(hijumpings_e.get(hijum).position.x, hijumpings_e.get(hijum).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(hijumpings_e.get(hijum).position.x, hijumpings_e.get(hijum).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(hijumpings_e.get(hijum).position.x, hijumpings_e.get(hijum).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(hijumpings_e.get(hijum).position.x, hijumpings_e.get(hijum).position.y, Math.random() * 360, Math.random() * 4);
							MyGameDisplay.p_score += 600;
							if(MyGameDisplay.beep_on == 1){			//ビープ音
								if(j%2 == 0){
									try {
										b_box.beep02();
									} catch (LineUnavailableException e) {
										e.printStackTrace();
										MyGameDisplay.beep_on = 0;
									}
								}
								else{
									try {
										b_box.beep01();
									} catch (LineUnavailableException e) {
										e.printStackTrace();
										MyGameDisplay.beep_on = 0;
									}
								}
							}
						}
					}
				}
			}
		}
		// The lower chaser follows the same contact rule as the upper one.
		for(int lojum = 0 ; lojum < MAX_LOJUMPINGS_E; lojum++){
			if(lojumpings_e.get(lojum).visible){							//追尾キャラ下とのあたり処理
				if(lojumpings_e.get(lojum).hitTest(player)){
					player.life_j -= 1;
					lojumpings_e.get(lojum).setVisible(ginfo, false);
					ParticlePool.newParticle_J(player.position.x, player.position.y, 0, 0);		//biribiri
					MyGameDisplay.p_score -= 10000;
					if(MyGameDisplay.beep_on == 1){			//ビープ音9
						try {
							b_box.beep09();
						} catch (LineUnavailableException e) {
							e.printStackTrace();
							MyGameDisplay.beep_on = 0;
						}
					}
					if(player.life_j < 1){
						return  true;
					}
				}
			}
		}
		// A kill is worth 600 points, as for the upper chaser.
		for(int j = 0 ; j < MAX_BULLETS_J; j++){							//自機弾と追尾キャラ下の当たり判定
			if(bullets_j.get(j).visible){
				for(int lojum = 0 ; lojum < MAX_LOJUMPINGS_E; lojum++){	
					if(lojumpings_e.get(lojum).visible){
						if(bullets_j.get(j).visible && bullets_j.get(j).hitTest(lojumpings_e.get(lojum))){
							bullets_j.get(j).setVisible(ginfo, false);
							lojumpings_e.get(lojum).setVisible(ginfo, false);
							ParticlePool.newParticle_C(lojumpings_e.get(lojum).position.x, lojumpings_e.get(lojum).position.y, 0, 0);													//大爆発
							ParticlePool.newParticle(lojumpings_e.get(lojum).position.x, lojumpings_e.get(lojum).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(lojumpings_e.get(lojum).position.x, lojumpings_e.get(lojum).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(lojumpings_e.get(lojum).position.x, lojumpings_e.get(lojum).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(lojumpings_e.get(lojum).position.x, lojumpings_e.get(lojum).position.y, Math.random() * 360, Math.random() * 4);
							MyGameDisplay.p_score += 600;
							if(MyGameDisplay.beep_on == 1){			//ビープ音
								if(j%2 == 0){
									try {
										b_box.beep02();
									} catch (LineUnavailableException e) {
										e.printStackTrace();
										MyGameDisplay.beep_on = 0;
									}
								}
								else{
									try {
										b_box.beep01();
									} catch (LineUnavailableException e) {
										e.printStackTrace();
										MyGameDisplay.beep_on = 0;
									}
								}
							}
						}
					}
				}
			}
		}
		// Touching a wall hides it whatever its life_soukou, and costs 2 lives and 20000 points.
		for(int soukou = 0 ; soukou < MAX_SOUKOUS_E; soukou++){	
			if(soukous_e.get(soukou).visible){
				if(soukous_e.get(soukou).hitTest(player)){				//壁とのあたり判定
					player.life_j -= 2;
					soukous_e.get(soukou).setVisible(ginfo, false);
					ParticlePool.newParticle_J(player.position.x, player.position.y, 0, 0);		//biribiri
					MyGameDisplay.p_score -= 20000;
					if(MyGameDisplay.beep_on == 1){					//ビープ音9
						try {
							b_box.beep09();
						} catch (LineUnavailableException e) {
							e.printStackTrace();
							MyGameDisplay.beep_on = 0;
						}
					}
					if(player.life_j < 1){
						return  true;
					}
				}
			}
		}
		// A hit only lowers life_soukou by 1, hides the bullet, leaves one particle and adds 30
		// points. The wall stays until the destruction check below.
		for(int j = 0 ; j < MAX_BULLETS_J; j++){									//自機弾と壁の当たり判定
			if(bullets_j.get(j).visible){
				for(int soukou = 0 ; soukou < MAX_SOUKOUS_E; soukou++){	
					if(soukous_e.get(soukou).visible){
						if(bullets_j.get(j).visible && bullets_j.get(j).hitTest(soukous_e.get(soukou))){
							bullets_j.get(j).setVisible(ginfo, false);
							soukous_e.get(soukou).life_soukou--;
							ParticlePool.newParticle(bullets_j.get(j).position.x, bullets_j.get(j).position.y, 0, 0);
							MyGameDisplay.p_score += 30;					//スコア処理
	 						if(MyGameDisplay.beep_on == 1){
	 							try {b_box.beep03();
	 							} catch (LineUnavailableException e) {
	 								e.printStackTrace();
	 								MyGameDisplay.beep_on = 0;
	 							}
	 						}
	 					}
						// This check sits outside the hit test, so it runs for each visible bullet
						// against each visible wall. A wall whose life is below 1 is hidden at
						// once with a large burst and 400 points. Once hidden, later bullets skip
						// it, so its bonus is added only once.
						if(soukous_e.get(soukou).life_soukou < 1){		//壁破壊処理
							soukous_e.get(soukou).setVisible(ginfo, false);
							ParticlePool.newParticle_C(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, 0, 0);													//大爆発
							ParticlePool.newParticle(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, Math.random() * 360, Math.random() * 4);
							ParticlePool.newParticle(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, Math.random() * 360, Math.random() * 4);
							MyGameDisplay.p_score += 400;
							if(MyGameDisplay.beep_on == 1){
								if(j%2 == 0){
									try {
										b_box.beep02();
									} catch (LineUnavailableException e) {
										e.printStackTrace();
										MyGameDisplay.beep_on = 0;
									}
								}
								else{
									try {
										b_box.beep01();
									} catch (LineUnavailableException e) {
										e.printStackTrace();
										MyGameDisplay.beep_on = 0;
									}
								}
							}
						}
					}
				}
 			}	
		}
		// Once the boss's y rises above -400, every wall still visible is hidden with a large
		// burst and no score. Hidden walls are skipped, so later calls add nothing unless walls
		// become visible again.
		if(enemy.position.y > -400){								//中央へ到着すると壁撤去
			for(int soukou = 0 ; soukou < MAX_SOUKOUS_E; soukou++){	
				if(soukous_e.get(soukou).visible){
					soukous_e.get(soukou).setVisible(ginfo, false);
					ParticlePool.newParticle_C(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, 0, 0);													//大爆発
					ParticlePool.newParticle(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, Math.random() * 360, Math.random() * 4);
					ParticlePool.newParticle(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, Math.random() * 360, Math.random() * 4);
					ParticlePool.newParticle(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, Math.random() * 360, Math.random() * 4);
					ParticlePool.newParticle(soukous_e.get(soukou).position.x, soukous_e.get(soukou).position.y, Math.random() * 360, Math.random() * 4);
				}
			}
		}
		// Every 50·wait_cont time units, each live small enemy emits one newParticle_M 10 to the
		// right of its position, with arguments 180 and 10. lastzako_m advances even when no small
		// enemy is live.
		if(ginfo.currenttime - lastzako_m > 50 * AstroShooting2nd.wait_cont){
			for(int m = 0 ; m < MAX_ZAKOS_E; m++){
				if(zakos_e.get(m).visible){
					ParticlePool.newParticle_M(zakos_e.get(m).position.x + 10.0, zakos_e.get(m).position.y, 180, 10);
				}
			}
			lastzako_m = ginfo.currenttime;
		}
		// Only bullets still visible after all the hits above are counted.
		for(int j = 0 ; j < MAX_BULLETS_J; j++){		//命中数調査:画面に入っている場合を累計加算
			if(bullets_j.get(j).visible){
				PlayerChara.yuukoudan++;
			}
		}
		// Particles are drawn by this method, not by draw, and only when it reaches this line.
		particlepool.drawParticle(ginfo);
		return false;
	}
	/**
	 * Returns false once the boss's life is below 1, and adds the 100000 bonus in each call that
	 * returns false.
	 */
	@Override
	public boolean isBossLiving(){
		if(enemy.life < 1){
			MyGameDisplay.p_score += 100000;
			return false;
		}
		return true;
	}
}
