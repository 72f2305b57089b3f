/*
 * Runs one game stage: init places the player and a boss, then fills fixed-size lists with fresh
 * bullet and enemy objects. draw spawns background and fleet objects on a timer and paints each
 * visible actor, layering shapes over that actor's own draw call. hitTestAll resolves collisions,
 * changing lives, the shared score in MyGameDisplay and the sound state, and reports when the
 * player has run out of lives. isBossLiving reports whether the boss still has life. The pools and
 * lists are created only in init, so init must run before draw or hitTestAll. Every loop indexes a
 * list from 0 up to its MAX constant, so it relies on init having added exactly that many entries.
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
import lorlavel.supers.KantaiPool;
import lorlavel.supers.ParticlePool;
import lorlavel.supers.SoukouChara;
import lorlavel.supers.Stage;
import lorlavel.supers.ZakoChara;

//-----------------------------------------------------------------------
//Stage3動作用クラス
//
//-----------------------------------------------------------------------

public class Stage3 extends Stage
{
    /**
     * After init the player is at (160, 200) with 8 lives; each hit found in hitTestAll lowers
     * life_j by one.
     */
    private PlayerChara player = new PlayerChara();
    /**
     * The boss. Each player bullet that hits it costs one life in hitTestAll, and isBossLiving
     * ends the stage once its life is below 1.
     */
    private BossC enemy = new BossC();
    /**
     * Assigned in init, not at construction, so it is null until init runs; hitTestAll draws it
     * after all collision checks.
     */
    ParticlePool particlepool;
    /**
     * Assigned in init and painted by draw, so draw needs init to have run first.
     */
    KantaiPool kantaipool;
    /**
     * Assigned in init and painted in draw before the fleet, so the fleet appears on top of it.
     */
    HaikeiPool haikeipool;
    /**
     * Time of the last fleet spawn at the left edge. Starting at 0 means the first frame past the
     * threshold spawns one.
     */
    private long lasthaike_a = 0;   //背景大判 前回生成時間
    /**
     * Same timer for the right edge. Both timers start at 0, use the same threshold and are reset
     * in the same frame, so the two spawns happen together.
     */
    private long lasthaike_b = 0;   //背景大判 前回生成時間

    //自機弾 Pool
    public static final int MAX_BULLETS_J = 100;
    /**
     * The constructor argument is only an initial capacity, not a limit. init adds exactly
     * MAX_BULLETS_J entries, and visible and hidden slots are both kept and indexed by position.
     */
    private ArrayList<BulletChara> bullets_j = new ArrayList<BulletChara>(MAX_BULLETS_J);
    //敵弾 Pool
    public static final int MAX_BULLETS_E = 100;    //雑魚弾
    /**
     * Enemy bullets. Touching the player costs a life and hides the bullet, so each one counts
     * only once.
     */
    private ArrayList<BulletChara> bullets_e = new ArrayList<BulletChara>(MAX_BULLETS_E);
    //敵キャラＬ Pool
    public static final int MAX_ZAKOS_E = 500;    //雑魚L
    /**
     * The largest pool. When all 100 player bullets are visible, the bullet-versus-zako check
     * makes up to 100 × 500 = 50,000 hitTest calls per hitTestAll.
     */
    private ArrayList<ZakoChara> zakos_e = new ArrayList<ZakoChara>(MAX_ZAKOS_E);
    //敵キャラ低速 Pool
    public static final int MAX_TEISATUS_E = 120;    //雑魚ML
    /**
     * Each one shot down is worth 200 points, against 30 for the other small enemies.
     */
    private ArrayList<ZakoChara> teisatus_e = new ArrayList<ZakoChara>(MAX_TEISATUS_E);
    //敵キャラ雪駄 Pool
    public static final int MAX_YUUDOUS_E = 300;    //雑魚YD
    /**
     * Drawn as a pair of slanted lines; shooting one gives 30 points and two sounds.
     */
    private ArrayList<ZakoChara> yuudous_e = new ArrayList<ZakoChara>(MAX_YUUDOUS_E);
    //敵キャラ高速 Pool
    public static final int MAX_HIJUMPINGS_E = 1;    //雑魚JUMPING
    /**
     * A single-entry pool, filled by init and handed out through getHijumpings_E.
     */
    private ArrayList<ZakoChara> hijumpings_e = new ArrayList<ZakoChara>(MAX_HIJUMPINGS_E);
    //敵キャラ低速 Pool
    public static final int MAX_LOJUMPINGS_E = 1;    //雑魚JUMPING
    /**
     * A single-entry pool, filled by init and handed out through getLojumpings_E.
     */
    private ArrayList<ZakoChara> lojumpings_e = new ArrayList<ZakoChara>(MAX_LOJUMPINGS_E);
    //敵キャラ装甲 Pool
    public static final int MAX_SOUKOUS_E = 1;    //SoukouCharaクラス 装甲キャラ
    /**
     * A single-entry pool of SoukouChara, filled by init and returned by getSoukous_E.
     */
    private ArrayList<SoukouChara> soukous_e = new ArrayList<SoukouChara>(MAX_SOUKOUS_E);
    //敵キャラ地形 Pool
    public static final int MAX_CHIKEIS_E = 1;    //ChikeiCharaクラス 地形キャラ
    /**
     * A single-entry pool of ChikeiChara, filled by init and returned by getChikeis_E.
     */
    private ArrayList<ChikeiChara> chikeis_e = new ArrayList<ChikeiChara>(MAX_CHIKEIS_E);

    /**
     * The font for the zone label that draw paints twice.
     */
    private Font sfont = new Font("Serif", Font.BOLD, 23);

    /**
     * Its beep methods can throw LineUnavailableException. Every caller catches it, prints it and
     * sets MyGameDisplay.beep_on to 0, which turns sound off for all later checks.
     */
    private BeepBox b_box = new BeepBox();

    //獲得した各キャラオブジェクトに対してゲーム中の処理を行う
    @Override
    public GameChara getPlayer() {return player;}
    /**
     * Returns the same boss object as the enemy field; hitTestAll reaches it through this method
     * for the player-contact test.
     */
    @Override
    public GameChara getEnemy() {return enemy;}

    //--------------------------------------------------------------------------
    //描画処理
    //--------------------------------------------------------------------------
    Rectangle2D.Double jikitama = new Rectangle2D.Double(0.0,0.0,20.0,4.0);
    /**
     * One 11×11 ellipse that draw moves onto each enemy bullet in turn, so no shape is allocated
     * per bullet.
     */
    Ellipse2D.Double tekitama_a = new Ellipse2D.Double(0.0, 0.0, 11.0, 11.0);
    /**
     * Endpoints of the four edges of the square that turns with r. The starting values outline a
     * diamond around (10, 10), but draw overwrites them for each visible enemy bullet.
     */
    public int mahou_a_x1 = 10;
    public int mahou_a_y1 = 0;
    public int mahou_a_x2 = 20;
    public int mahou_a_y2 = 10;
    public int mahou_b_x1 = 20;
    public int mahou_b_y1 = 10;
    public int mahou_b_x2 = 10;
    public int mahou_b_y2 = 20;
    public int mahou_c_x1 = 10;
    public int mahou_c_y1 = 20;
    public int mahou_c_x2 = 0;
    public int mahou_c_y2 = 10;
    public int mahou_d_x1 = 0;
    public int mahou_d_y1 = 10;
    public int mahou_d_x2 = 10;
    public int mahou_d_y2 = 0;

    /**
     * Endpoints for the second square, which turns with −r. draw also overwrites these for each
     * visible enemy bullet.
     */
    public int mahou_w_x1 = 10;
    public int mahou_w_y1 = 0;
    public int mahou_w_x2 = 20;
    public int mahou_w_y2 = 10;
    public int mahou_x_x1 = 20;
    public int mahou_x_y1 = 10;
    public int mahou_x_x2 = 10;
    public int mahou_x_y2 = 20;
    public int mahou_y_x1 = 10;
    public int mahou_y_y1 = 20;
    public int mahou_y_x2 = 0;
    public int mahou_y_y2 = 10;
    public int mahou_z_x1 = 0;
    public int mahou_z_y1 = 10;
    public int mahou_z_x2 = 10;
    public int mahou_z_y2 = 0;
    
    /**
     * Local corner offsets. draw resets them to 0, 10 and −10 for every bullet, so each corner
     * sits 10 pixels from the bullet centre.
     */
    public double sou1 = 0.0;
    public double sou2 = 0.0;
    public double sou3 = 0.0;

    /**
     * Two stacked bars, each 52 wide, painted on each zako: a bright one 2 high and a dark one 1
     * high.
     */
    Rectangle2D.Double laserchara_a = new Rectangle2D.Double(0.0,0.0,52.0,2.0);
    Rectangle2D.Double laserchara_b = new Rectangle2D.Double(0.0,0.0,52.0,1.0);
    /**
     * Integer copy of a yuudou position, used as the origin of its two lines.
     */
    public int laserchara_c_x1 = 0;
    public int laserchara_c_y1 = 0;
    /**
     * Top-left corner shared by the upper and lower bars of each teisatu; the lower bar recomputes
     * it.
     */
    public int teisatuchara_a_x1 = 0;
    public int teisatuchara_a_y1 = 0;
    /**
     * The 14×14 core disc of each teisatu, re-centred on each one.
     */
    Ellipse2D.Double teisatuchara_b = new Ellipse2D.Double(0.0, 0.0, 14.0, 14.0);

    /**
     * Paint order sets what covers what: background, fleet, label, boss, player bullets, player,
     * enemy bullets, then the three small-enemy kinds on top.
     */
    @Override
    public void draw(GraphicsInfo ginfo)
    {
        // Called on every draw, unlike the fleet spawns below, which wait for a time gap.
        HaikeiPool.newHaikei_U(0.0,0.0); //背景Pool追加
        // A spawn needs more than 400 × wait_cont time units since the last one. For example, if
        // wait_cont were 2, the gap would have to exceed 800.
        if (ginfo.currenttime - lasthaike_a > 400.0 * AstroShooting2nd.wait_cont){
            // Math.random() × 57 lies in [0, 57), so the cast gives 0 to 56 and adding 13 gives 13
            // to 69. Times 5, the y value runs from 65 to 345 in steps of 5.
            int kan_a = (int)(Math.random() * (70.0 - 13.0)) + 13;
            KantaiPool.newKantai(-100.0, (kan_a * 5));
            lasthaike_a = ginfo.currenttime;
        }
        if (ginfo.currenttime - lasthaike_b > 400.0 * AstroShooting2nd.wait_cont){
            int kan_b = (int)(Math.random() * (70.0 - 13.0)) + 13;
            // Same random height as above, but the spawn is at x = 1380, the right edge, through
            // newKantai_T.
            KantaiPool.newKantai_T(1380.0, (kan_b * 5));
            lasthaike_b = ginfo.currenttime;
        }
        // Fleet collisions run here, inside draw, before the background and fleet pools are
        // painted.
        KantaiPool.hitTestKantai();
        haikeipool.drawHaikei(ginfo);    //背景Pool表示
        kantaipool.drawKantai(ginfo);    //艦隊Pool表示
        //テキスト
        ginfo.g.setFont(sfont);
        // A dark copy offset one pixel right and down, drawn under a bright copy, gives the label
        // a shadow.
        ginfo.g.setColor(new Color(0.0f, 0.4f, 0.0f, 0.8f));
        ginfo.g.drawString("ZONE．γ", 1101, 388);
        ginfo.g.setColor(new Color(0.0f, 0.9f, 0.0f, 0.8f));
        ginfo.g.drawString("ZONE．γ", 1100, 387);
        //アクターキャラクタ
        enemy.draw(ginfo,this);   //敵キャラ
        //自機弾
        for (int j=0; j<MAX_BULLETS_J; j++){  //自機弾
            // Only visible slots are painted. The bullet's own draw runs first, then a cyan 20×4
            // bar centred on its position (offsets −10 and −2).
            if (bullets_j.get(j).visible){
                bullets_j.get(j).draw(ginfo,this);
                ginfo.g.setColor(Color.CYAN); //自機
                jikitama.x = bullets_j.get(j).position.x - 10;
                jikitama.y = bullets_j.get(j).position.y - 2;
                ginfo.g.fill(jikitama);
            }
        }
        // Drawn after the player bullets and before the enemy bullets, so enemy bullets cover the
        // player.
        player.draw(ginfo,this);   //自機

        //敵弾
        for (int b=0; b<MAX_BULLETS_E; b++){  //敵弾
            // Each visible enemy bullet gets a yellow disc, then two squares turning in opposite
            // directions, in a flickering orange.
            if (bullets_e.get(b).visible){
                bullets_e.get(b).draw(ginfo,this);
                ginfo.g.setColor(new Color(1.0f, 0.9f, 0.0f, 1.0f));
                // With a width of 11, the −6 offset puts the disc centre half a pixel left of and
                // above the position; the int cast truncates toward zero.
                tekitama_a.x = (int)(bullets_e.get(b).position.x - 6.0);
                tekitama_a.y = (int)(bullets_e.get(b).position.y - 6.0);
                ginfo.g.fill(tekitama_a);
                
                //flicker
                float maru_b = (float)Effect.linear(ginfo, 4800/6, 0.0, Math.PI * 2); 
                // Half of sine plus 0.5 maps [−1, 1] onto [0, 1], and the clamps keep alpha in
                // [0.1, 0.5]. A sine of −1 gives 0.0, raised to 0.1; a sine of 0.6 gives 0.8,
                // lowered to 0.5.
                float tenmetu_b = (float)(Math.sin(maru_b))/2+0.5f;
                if(tenmetu_b > 0.5f){tenmetu_b = 0.5f;}
                if(tenmetu_b < 0.1f){tenmetu_b = 0.1f;}
                ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, tenmetu_b)); //ファイヤー魔法 下地
                // Rotation angle for the squares, taken from Effect.linear with 6000/6 = 1000.
                double r = Effect.linear(ginfo, 6000/6, 0.0, Math.PI * 2); 
                // Corner offsets (0, −10), (10, 0), (0, 10) and (−10, 0) are built from these
                // three values.
                sou1 = 0.0;
                sou2 = 10.0;
                sou3 = -10.0;
                //ストリーマ－魔法
                mahou_a_x1 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou1 - Math.sin(r) * sou3);
                mahou_a_y1 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou1 + Math.cos(r) * sou3);
                mahou_a_x2 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou2 - Math.sin(r) * sou1);
                mahou_a_y2 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou2 + Math.cos(r) * sou1);
                ginfo.g.drawLine(mahou_a_x1,mahou_a_y1,mahou_a_x2,mahou_a_y2);
                // Edge b runs from corner (10, 0) to (0, 10), starting where edge a ended.
                mahou_b_x1 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou2 - Math.sin(r) * sou1);
                mahou_b_y1 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou2 + Math.cos(r) * sou1);
                mahou_b_x2 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou1 - Math.sin(r) * sou2);
                mahou_b_y2 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou1 + Math.cos(r) * sou2);
                ginfo.g.drawLine(mahou_b_x1,mahou_b_y1,mahou_b_x2,mahou_b_y2);
                // Edge c runs from (0, 10) to (−10, 0).
                mahou_c_x1 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou1 - Math.sin(r) * sou2);
                mahou_c_y1 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou1 + Math.cos(r) * sou2);
                mahou_c_x2 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou3 - Math.sin(r) * sou1);
                mahou_c_y2 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou3 + Math.cos(r) * sou1);
                ginfo.g.drawLine(mahou_c_x1,mahou_c_y1,mahou_c_x2,mahou_c_y2);
                // Edge d runs from (−10, 0) back to (0, −10), which closes the square.
                mahou_d_x1 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou3 - Math.sin(r) * sou1);
                mahou_d_y1 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou3 + Math.cos(r) * sou1);
                mahou_d_x2 = (int)(bullets_e.get(b).position.x + Math.cos(r) * sou1 - Math.sin(r) * sou3);
                mahou_d_y2 = (int)(bullets_e.get(b).position.y + Math.sin(r) * sou1 + Math.cos(r) * sou3);
                ginfo.g.drawLine(mahou_d_x1,mahou_d_y1,mahou_d_x2,mahou_d_y2);
                //ストリーマ－魔法 逆回転
                mahou_w_x1 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou1 - Math.sin(-r) * sou3);
                mahou_w_y1 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou1 + Math.cos(-r) * sou3);
                mahou_w_x2 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou2 - Math.sin(-r) * sou1);
                mahou_w_y2 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou2 + Math.cos(-r) * sou1);
                ginfo.g.drawLine(mahou_w_x1,mahou_w_y1,mahou_w_x2,mahou_w_y2);
                mahou_x_x1 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou2 - Math.sin(-r) * sou1);
                mahou_x_y1 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou2 + Math.cos(-r) * sou1);
                mahou_x_x2 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou1 - Math.sin(-r) * sou2);
                mahou_x_y2 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou1 + Math.cos(-r) * sou2);
                ginfo.g.drawLine(mahou_x_x1,mahou_x_y1,mahou_x_x2,mahou_x_y2);
                mahou_y_x1 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou1 - Math.sin(-r) * sou2);
                mahou_y_y1 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou1 + Math.cos(-r) * sou2);
                mahou_y_x2 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou3 - Math.sin(-r) * sou1);
                mahou_y_y2 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou3 + Math.cos(-r) * sou1);
                ginfo.g.drawLine(mahou_y_x1,mahou_y_y1,mahou_y_x2,mahou_y_y2);
                mahou_z_x1 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou3 - Math.sin(-r) * sou1);
                mahou_z_y1 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou3 + Math.cos(-r) * sou1);
                mahou_z_x2 = (int)(bullets_e.get(b).position.x + Math.cos(-r) * sou1 - Math.sin(-r) * sou3);
                mahou_z_y2 = (int)(bullets_e.get(b).position.y + Math.sin(-r) * sou1 + Math.cos(-r) * sou3);
                ginfo.g.drawLine(mahou_z_x1,mahou_z_y1,mahou_z_x2,mahou_z_y2);
            }
        }
        //敵キャラ 雑魚
        for (int z=0; z<MAX_ZAKOS_E; z++){  //敵キャラ 雑魚
            if (zakos_e.get(z).visible){
                zakos_e.get(z).draw(ginfo,this);
                ginfo.g.setColor(new Color(1.0f, 0.0f, 0.0f, 1.0f));
                // The −26 offset centres the 52-wide bar. The red bar covers y − 1 to y + 1, and
                // the dark red 1-pixel bar at y + 1 sits directly below it.
                laserchara_a.x = zakos_e.get(z).position.x - 26.0;
                laserchara_a.y = zakos_e.get(z).position.y - 1.0;
                ginfo.g.fill(laserchara_a);
                ginfo.g.setColor(new Color(0.5f, 0.0f, 0.0f, 1.0f));
                laserchara_b.x = zakos_e.get(z).position.x - 26.0;
                laserchara_b.y = zakos_e.get(z).position.y + 1.0;
                ginfo.g.fill(laserchara_b);
            }
        }
        //敵キャラ 低速
        for (int tei=0; tei<MAX_TEISATUS_E; tei++){  //敵キャラ 低速
            // Each visible teisatu gets two grey bars that move toward and away from each other
            // around a flickering core.
            if (teisatus_e.get(tei).visible){
                teisatus_e.get(tei).draw(ginfo,this);
                // hane moves the upper bar down and the lower bar up by the same amount. At hane =
                // 0 their tops are at y − 12 and y + 10; at hane = 11 both are at y − 1, so the
                // bars meet.
                double hane = Effect.linear(ginfo, 1000, 0.0, 22.0); 
                // The upper bar turns darker while hane is in [8, 14], the range where the bars
                // come close.
                if((hane < 8.0) || (hane > 14.0)){
                    ginfo.g.setColor(new Color(0.6f, 0.6f, 0.6f, 1.0f)); //あるくギア 下地
                }else{
                    ginfo.g.setColor(new Color(0.3f, 0.3f, 0.3f, 1.0f)); //あるくギア 下地
                }
                teisatuchara_a_x1 = (int)(teisatus_e.get(tei).position.x - 14.0);
                teisatuchara_a_y1 = (int)(teisatus_e.get(tei).position.y - 12.0 + hane);
                // The bar starts at x − 14 and is 24 wide, so it reaches 14 pixels left of the
                // position and 10 to the right.
                ginfo.g.fillRect(teisatuchara_a_x1, teisatuchara_a_y1, 24, 5); //あるくギア 下地上

                //flicker
                float maru_tei = (float)Effect.linear(ginfo, 864, 0.0, Math.PI * 2); 
                float tenmetu_tei = (float)(Math.sin(maru_tei))/2+0.5f;
                if(tenmetu_tei > 0.9f){tenmetu_tei = 0.9f;}
                if(tenmetu_tei < 0.4f){tenmetu_tei = 0.4f;}
                ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, tenmetu_tei)); //ファイヤー魔法 下地
                // The −7 offset centres the 14×14 disc on the position.
                teisatuchara_b.x = teisatus_e.get(tei).position.x - 7;
                teisatuchara_b.y = teisatus_e.get(tei).position.y - 7;
                ginfo.g.fill(teisatuchara_b);

                //あるくギア 下側
                if((hane < 9.0) || (hane > 13.0)){
                    ginfo.g.setColor(new Color(0.7f, 0.7f, 0.7f, 1.0f)); //あるくギア 下地
                }else{
                    ginfo.g.setColor(new Color(0.9f, 0.9f, 0.9f, 1.0f)); //あるくギア 下地
                }
                teisatuchara_a_x1 = (int)(teisatus_e.get(tei).position.x - 14.0);
                teisatuchara_a_y1 = (int)(teisatus_e.get(tei).position.y + 10.0 - hane);
                ginfo.g.fillRect(teisatuchara_a_x1, teisatuchara_a_y1, 24, 5); //あるくギア 下地下
            }
        }
        //敵キャラ 雪駄
        for (int yuu=0; yuu<MAX_YUUDOUS_E; yuu++){  //敵キャラ 雪駄
            // Each visible yuudou gets a red slanted stroke through its position.
            if (yuudous_e.get(yuu).visible){
                yuudous_e.get(yuu).draw(ginfo,this);
                ginfo.g.setColor(new Color(1.0f, 0.0f, 0.0f, 1.0f));
                laserchara_c_x1 = (int)(yuudous_e.get(yuu).position.x);
                laserchara_c_y1 = (int)(yuudous_e.get(yuu).position.y);
                // Two 1-pixel lines from (x − 16, y − 32) to (x + 16, y + 32), the second shifted
                // one pixel down, make a stroke two pixels thick and 64 tall.
                ginfo.g.drawLine(laserchara_c_x1-16, laserchara_c_y1-32, laserchara_c_x1+16, laserchara_c_y1+32); //SANDAL 斜め左
                ginfo.g.drawLine(laserchara_c_x1-16, laserchara_c_y1-31, laserchara_c_x1+16, laserchara_c_y1+33); //SANDAL 斜め右
            }
        }
    }

    //--------------------------------------------------------------------------
    //ステージの初期化
    //--------------------------------------------------------------------------
    @Override
    public void init(GraphicsInfo ginfo)
    {   //オブジェクトの初期化
        // Player start point and lives; hitTestAll ends the game once life_j is below 1.
        player.position.x = 160;
        player.position.y = 200;
        player.life_j = 8;

        // The boss position is set before enemy.init() is called.
        enemy.position.x = 1100;
        enemy.position.y = 3400;
        enemy.init();
        //艦隊Pool
        kantaipool = new KantaiPool();
        //背景Pool
        haikeipool = new HaikeiPool();
        //自機弾 Pool
        bullets_j.clear();
        // Each list is cleared before it is refilled. A repeated init therefore replaces every
        // object instead of appending, so the size stays equal to the MAX constant that every loop
        // indexes up to.
        for (int j=0; j<MAX_BULLETS_J; j++){  //自機弾
            bullets_j.add(new BulletChara());
        }
        //敵雑魚弾 Pool
        bullets_e.clear();
        // Fresh enemy bullet objects are added after the clear, one for each of the 100 slots.
        for (int b=0; b<MAX_BULLETS_E; b++){  //敵弾
            bullets_e.add(new BulletChara());
        }
        //敵雑魚キャラL Pool
        zakos_e.clear();
        // Fills all 500 zako slots; draw and hitTestAll read every slot by index.
        for (int z=0; z<MAX_ZAKOS_E; z++){  //敵雑魚キャラL
            zakos_e.add(new ZakoChara());
        }
        //敵雑魚キャラ低速 Pool
        teisatus_e.clear();
        // Fills the 120 teisatu slots the same way.
        for (int tei=0; tei<MAX_TEISATUS_E; tei++){  //敵雑魚キャラML 低速
            teisatus_e.add(new ZakoChara());
        }
        //敵雑魚キャラ SANDAL Pool
        yuudous_e.clear();
        // Fills the 300 yuudou slots the same way.
        for (int yuu=0; yuu<MAX_YUUDOUS_E; yuu++){  //敵雑魚キャラML 雪駄
            yuudous_e.add(new ZakoChara());
        }
        //敵雑魚キャラJUMPING高速 Pool
        hijumpings_e.clear();
        // Single-entry pool, rebuilt like the others.
        for (int hijum=0; hijum<MAX_HIJUMPINGS_E; hijum++){  //敵雑魚キャラJUMPING 高速
            hijumpings_e.add(new ZakoChara());
        }
        //敵雑魚キャラJUMPING低速 Pool
        lojumpings_e.clear();
        // Single-entry pool, rebuilt like the others.
        for (int lojum=0; lojum<MAX_LOJUMPINGS_E; lojum++){  //敵雑魚キャラJUMPING 低速
            lojumpings_e.add(new ZakoChara());
        }
        //敵雑魚キャラ 装甲 Pool
        soukous_e.clear();
        // Holds SoukouChara objects rather than ZakoChara.
        for (int soukou=0; soukou<MAX_SOUKOUS_E; soukou++){  //敵雑魚キャラ装甲
            soukous_e.add(new SoukouChara());
        }
        //地形キャラ Pool
        chikeis_e.clear();
        // Holds ChikeiChara objects; the particle pool is created after this.
        for (int chi=0; chi<MAX_CHIKEIS_E; chi++){  //地形キャラ
            chikeis_e.add(new ChikeiChara());
        }
        //粒子 Pool
        particlepool = new ParticlePool();
    }

    //--------------------------------------------------------------------------
    //指定したキャラオブジェクトを獲得
    //--------------------------------------------------------------------------
    //自機弾 Pool
    @Override
    public ArrayList<BulletChara> getBullets_J(){return bullets_j;}
    //敵弾 Pool
    @Override
    public ArrayList<BulletChara> getBullets_E(){return bullets_e;}
    //敵キャラL Pool
    @Override
    public ArrayList<ZakoChara> getZakos_E(){return zakos_e;}
    //敵キャラ低速 Pool
    @Override
    public ArrayList<ZakoChara> getTeisatus_E(){return teisatus_e;}
    //敵キャラ雪駄 Pool
    @Override
    public ArrayList<ZakoChara> getYuudous_E(){return yuudous_e;}
    //敵キャラ高速 Pool
    @Override
    public ArrayList<ZakoChara> getHijumpings_E(){return hijumpings_e;}
    //敵キャラ低速 Pool
    @Override
    public ArrayList<ZakoChara> getLojumpings_E(){return lojumpings_e;}
    //敵キャラ装甲 Pool
    @Override
    public ArrayList<SoukouChara> getSoukous_E(){return soukous_e;}
    //敵キャラ地形 Pool
    @Override
    public ArrayList<ChikeiChara> getChikeis_E(){return chikeis_e;}

    //--------------------------------------------------------------------------
    //全て判定
    //--------------------------------------------------------------------------
    @Override
    public boolean hitTestAll(GraphicsInfo ginfo)
    {
        //自機弾 vs 敵キャラ
        PlayerChara.yuukoudan = 0;
        // The visible-bullet counter was zeroed just above and is only recounted at the end. An
        // early return for game over leaves it at 0.
        for (int j=0; j<MAX_BULLETS_J; j++){
            if (bullets_j.get(j).visible){
                // Each hit costs the boss one life and gives 400 points. The boss is never hidden,
                // so every bullet that reaches it counts.
                if (bullets_j.get(j).hitTest(enemy)){
                    enemy.life--;
                    bullets_j.get(j).setVisible(ginfo,false);
                    // The particle is placed at the bullet's position, which is still read after
                    // the bullet is hidden.
                    ParticlePool.newParticle(bullets_j.get(j).position.x, bullets_j.get(j).position.y, 0.0, 0.0); //パーティクル
                    MyGameDisplay.p_score +=400; //SCOREアップ
                    if (MyGameDisplay.beep_on==1){
                        // If the sound line is unavailable, beep_on becomes 0 and every later
                        // check in this and later calls skips its beep.
                        try { b_box.beep03(); } catch (LineUnavailableException e){e.printStackTrace(); MyGameDisplay.beep_on=0;}
                    }
                }
            }
        }
        //自機キャラ vs 敵キャラ
        if (getEnemy().hitTest(player)){
            // The boss is not hidden on contact, so each call that finds the boss overlapping the
            // player costs another life and 10,000 points.
            player.life_j--;
            ParticlePool.newParticle_J(player.position.x, player.position.y, 0.0, 0.0); //自機パーティクル系
            MyGameDisplay.p_score -= 10000;  //SCOREダウン
            if (MyGameDisplay.beep_on==1){
                try { b_box.beep09(); } catch (LineUnavailableException e){e.printStackTrace(); MyGameDisplay.beep_on=0;}
            }
            // Game over returns true at once. The remaining checks, the particle drawing and the
            // bullet count are all skipped.
            if (player.life_j < 1){
				return true;
            }
        }
        //自機キャラ vs 敵弾
        for (int b=0; b<MAX_BULLETS_E; b++){
            // The hit bullet is hidden, so one enemy bullet costs the player at most one life.
            if (bullets_e.get(b).visible){
                if (bullets_e.get(b).hitTest(player)){
                    player.life_j--;
                    bullets_e.get(b).setVisible(ginfo,false);
                    ParticlePool.newParticle_J(player.position.x, player.position.y, 0.0, 0.0); //自機パーティクル系
                    MyGameDisplay.p_score -= 10000;  //SCOREダウン
                    if (MyGameDisplay.beep_on==1){
                        try { b_box.beep09(); } catch (LineUnavailableException e){e.printStackTrace(); MyGameDisplay.beep_on=0;}
                    }
                    if (player.life_j < 1){
                        return true;
                    }
                }
            }
        }
        //自機キャラ vs 敵雑魚キャラ
        for (int z=0; z<MAX_ZAKOS_E; z++){
            // Touching a zako costs a life and 10,000 points, and hides the zako.
            if (zakos_e.get(z).visible){
                if (zakos_e.get(z).hitTest(player)){
                    player.life_j--;
                    zakos_e.get(z).setVisible(ginfo,false);
                    ParticlePool.newParticle_J(player.position.x, player.position.y, 0.0, 0.0); //自機パーティクル系
                    MyGameDisplay.p_score -= 10000;  //SCOREダウン
                    if (MyGameDisplay.beep_on==1){
                        try { b_box.beep09(); } catch (LineUnavailableException e){e.printStackTrace(); MyGameDisplay.beep_on=0;}
                    }
                    if (player.life_j < 1){
                        return true;
                    }
                }
            }
        }
        //自機弾 vs 敵雑魚キャラ
        for (int j=0; j<MAX_BULLETS_J; j++){
            // Nested loop: each visible player bullet is tested against each visible zako.
            if (bullets_j.get(j).visible){
                for (int z=0; z<MAX_ZAKOS_E; z++){
                    if (zakos_e.get(z).visible){
                        // Visibility is checked again because a bullet hidden by an earlier zako
                        // in this inner loop must not destroy another. Without the check, one
                        // bullet could clear several overlapping enemies.
                        if (bullets_j.get(j).visible && bullets_j.get(j).hitTest(zakos_e.get(z))){
                            bullets_j.get(j).setVisible(ginfo,false);
                            zakos_e.get(z).setVisible(ginfo,false);
                            // Four bursts from the bullet position: two with a third argument of
                            // 90 and two with 270, each with a random fourth argument in [0, 4).
                            ParticlePool.newParticle(bullets_j.get(j).position.x, bullets_j.get(j).position.y, 90.0, Math.random() * 4.0);  //パーティクル
                            ParticlePool.newParticle(bullets_j.get(j).position.x, bullets_j.get(j).position.y, 90.0, Math.random() * 4.0);  //パーティクル
                            ParticlePool.newParticle(bullets_j.get(j).position.x, bullets_j.get(j).position.y, 270.0, Math.random() * 4.0);  //パーティクル
                            ParticlePool.newParticle(bullets_j.get(j).position.x, bullets_j.get(j).position.y, 270.0, Math.random() * 4.0);  //パーティクル
                            ParticlePool.newParticle_L(zakos_e.get(z).position.x, zakos_e.get(z).position.y, 0.0, 0.0); //パーティクル
                            MyGameDisplay.p_score +=30; //SCOREアップ
                            if (MyGameDisplay.beep_on==1){
                                // The sound depends on the parity of the bullet slot: even j plays
                                // beep02 and odd j plays beep01.
                                if (j % 2 ==0){
                                    try { b_box.beep02(); } catch (LineUnavailableException e){e.printStackTrace(); MyGameDisplay.beep_on=0;}
                                }else{
                                    try { b_box.beep01(); } catch (LineUnavailableException e){e.printStackTrace(); MyGameDisplay.beep_on=0;}
                                }
                            }
                        }
                    }
                }
            }
        }
        //自機キャラ vs 敵キャラ低速
        for (int tei=0; tei<MAX_TEISATUS_E; tei++){
            // Touching a teisatu costs a life and 10,000 points, and hides it.
            if (teisatus_e.get(tei).visible){
                if (teisatus_e.get(tei).hitTest(player)){
                    player.life_j--;
                    teisatus_e.get(tei).setVisible(ginfo,false);
                    ParticlePool.newParticle_J(player.position.x, player.position.y, 0.0, 0.0); //自機パーティクル系
                    MyGameDisplay.p_score -= 10000;  //SCOREダウン
                    if (MyGameDisplay.beep_on==1){
                        try { b_box.beep09(); } catch (LineUnavailableException e){e.printStackTrace(); MyGameDisplay.beep_on=0;}
                    }
                    if (player.life_j < 1){
                        return true;
                    }
                }
            }
        }
        //自機弾 vs 敵雑魚キャラ低速
        for (int j=0; j<MAX_BULLETS_J; j++){
            if (bullets_j.get(j).visible){
                for (int tei=0; tei<MAX_TEISATUS_E; tei++){
                    if (teisatus_e.get(tei).visible){
                        // Same repeated visibility check, so one bullet destroys at most one
                        // teisatu.
                        if (bullets_j.get(j).visible && bullets_j.get(j).hitTest(teisatus_e.get(tei))){
                            bullets_j.get(j).setVisible(ginfo,false);
                            teisatus_e.get(tei).setVisible(ginfo,false);
                            // One newParticle_C burst plus four newParticle bursts at random
                            // angles in [0, 360), all at the teisatu position.
                            ParticlePool.newParticle_C(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, 0.0, 0.0); //パーティクル
                            ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360.0, Math.random() * 4.0);  //パーティクル
                            ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360.0, Math.random() * 4.0);  //パーティクル
                            ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360.0, Math.random() * 4.0);  //パーティクル
                            ParticlePool.newParticle(teisatus_e.get(tei).position.x, teisatus_e.get(tei).position.y, Math.random() * 360.0, Math.random() * 4.0);  //パーティクル
                            // Worth 200, more than a zako or yuudou at 30 each.
                            MyGameDisplay.p_score +=200; //SCOREアップ
                            if (MyGameDisplay.beep_on==1){
                                if (j % 2 ==0){
                                    try { b_box.beep02(); } catch (LineUnavailableException e){e.printStackTrace(); MyGameDisplay.beep_on=0;}
                                }else{
                                    try { b_box.beep01(); } catch (LineUnavailableException e){e.printStackTrace(); MyGameDisplay.beep_on=0;}
                                }
                            }
                        }
                    }
                }
            }
        }
        //自機キャラ vs 敵キャラ雪駄
        for (int yuu=0; yuu<MAX_YUUDOUS_E; yuu++){
            // Touching a yuudou costs a life and 10,000 points, and hides it.
            if (yuudous_e.get(yuu).visible){
                if (yuudous_e.get(yuu).hitTest(player)){
                    player.life_j--;
                    yuudous_e.get(yuu).setVisible(ginfo,false);
                    ParticlePool.newParticle_J(player.position.x, player.position.y, 0.0, 0.0); //自機パーティクル系
                    MyGameDisplay.p_score -= 10000;  //SCOREダウン
                    if (MyGameDisplay.beep_on==1){
                        try { b_box.beep09(); } catch (LineUnavailableException e){e.printStackTrace(); MyGameDisplay.beep_on=0;}
                    }
                    if (player.life_j < 1){
                        return true;
                    }
                }
            }
        }
        //自機弾 vs 敵雑魚キャラ雪駄
        for (int j=0; j<MAX_BULLETS_J; j++){
            if (bullets_j.get(j).visible){
                for (int yuu=0; yuu<MAX_YUUDOUS_E; yuu++){
                    if (yuudous_e.get(yuu).visible){
                        // Same repeated visibility check, so one bullet destroys at most one
                        // yuudou.
                        if (bullets_j.get(j).visible && bullets_j.get(j).hitTest(yuudous_e.get(yuu))){
                            bullets_j.get(j).setVisible(ginfo,false);
                            yuudous_e.get(yuu).setVisible(ginfo,false);
                            ParticlePool.newParticle(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, Math.random() * 360.0, Math.random() * 4.0);  //パーティクル
                            ParticlePool.newParticle(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, Math.random() * 360.0, Math.random() * 4.0);  //パーティクル
                            ParticlePool.newParticle(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, Math.random() * 360.0, Math.random() * 4.0);  //パーティクル
                            ParticlePool.newParticle(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, Math.random() * 360.0, Math.random() * 4.0);  //パーティクル
                            ParticlePool.newParticle_L(yuudous_e.get(yuu).position.x, yuudous_e.get(yuu).position.y, 0.0, 0.0); //パーティクル
                            MyGameDisplay.p_score +=30; //SCOREアップ
                            if (MyGameDisplay.beep_on==1){
                                // Both sounds share one try block, so if beep02 throws, beep09 is
                                // skipped and sound is switched off.
                                try { b_box.beep02(); b_box.beep09();} catch (LineUnavailableException e){e.printStackTrace(); MyGameDisplay.beep_on=0;}
                            }
                        }
                    }
                }
            }
        }
        //画面上の有効な自機弾を数える
        for (int j=0; j<MAX_BULLETS_J; j++){
            // Counted after all the hides in this call, so the total is the number of player
            // bullets still on screen.
            if (bullets_j.get(j).visible){
                PlayerChara.yuukoudan++;
            }
        }
        // Particles are drawn here, after every collision check, so bursts created this call are
        // included.
        particlepool.drawParticle(ginfo);   //パーティクル系
        // false means the player still has at least one life.
        return false;
    }

    //--------------------------------------------------------------------------
    //ステージ終了判定
    //--------------------------------------------------------------------------
    @Override
    public boolean isBossLiving()
    {
        // A test for below 1 covers 0 and also negative values, which several hits in one call can
        // produce. 300,000 points are added in each call that returns false.
        if (enemy.life<1){
            MyGameDisplay.p_score += 300000;  //ボス撃破SCOREアップ
            return false;
        }else{
            return true;
        }
    }
}
