/*
 * Runs the game's screen flow: a title screen, the playing screen, a game-over screen and a
 * stage-clear screen, each an inner GameDisplay whose show draws one frame and may switch current
 * to another screen. The title screen builds four short square-wave beep clips on the first start
 * or volume input, cycles the effect volume, and starts play from the first of three stages in
 * stagelist. During play the shared stage object draws itself and the score drains each frame. A
 * hit or a dead boss hands over to the game-over or clear screen and stamps its start time. The
 * clear screen plays a timed sequence from that start time, then loads the next stage or, after
 * the last, shows one of two endings chosen by whether p_score reached 1000000.
 */
package lorlavel;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Polygon;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;

import lorlavel.stage.Stage1;
import lorlavel.stage.Stage2;
import lorlavel.stage.Stage3;
import lorlavel.supers.BeepBox;
import lorlavel.supers.Effect;
import lorlavel.supers.GameDisplay;
import lorlavel.supers.HaikeiPool;
import lorlavel.supers.KantaiPool;
import lorlavel.supers.Stage;

/**
 * Holds the state all four screens share: the current stage and its index, the static scores and
 * the beep clips; the inner screen classes read and write these fields directly.
 */
public class MyGameDisplay extends GameDisplay{
	/**
	 * The four screens are built once in the constructor and reused, so their own fields, such as
	 * the shapes they reshape each frame, keep their values from the last visit.
	 */
	GameDisplay title;
	GameDisplay main;
	GameDisplay over;
	GameDisplay clear;
	
	/**
	 * Fonts are created once here and shared by every screen, from 17 up to 60 points.
	 */
	private Font sssfont  = new Font("Serif", Font.BOLD, 17);//フォント定義class内部変数
	private Font ssfont  = new Font("Serif", Font.BOLD, 20);
	private Font sfont  = new Font("Serif", Font.BOLD, 23);
	private Font mfont  = new Font("Serif", Font.BOLD, 24);
	private Font mlfont  = new Font("Serif", Font.BOLD, 26);
	private Font lfont  = new Font("SansSerif", Font.BOLD, 40);
	private Font llfont  = new Font("SansSerif", Font.BOLD, 60);
	
	/**
	 * Stages in play order; stagenum indexes this list, and stage is set from it at each start and
	 * at each stage change.
	 */
	ArrayList<Stage> stagelist = new ArrayList<Stage>();
	Stage stage = null;
	
	/**
	 * Index into stagelist: 0 at each start and raised by the clear screen; values above 1 mean
	 * the third stage and select the final-stage effects and the endings.
	 */
	int stagenum = 0;
	
	/**
	 * Player score, static and shared by every screen: reset to 0 at each start, lowered by 15 on
	 * every playing frame, carried over between stages, and compared with the 1000000 threshold on
	 * the clear screen.
	 */
	public static int p_score;
	/**
	 * d_score and t_score are reset to 0 at each start alongside p_score; in this class they are
	 * otherwise only displayed, as the two Loss figures in the second ending.
	 */
	public static int d_score;
	public static int t_score;
	/**
	 * Starts at 10000 and is an instance field, unlike the static scores; it is raised to p_score
	 * on game over and after the last stage, and never lowered here.
	 */
	int hi_score = 10000;
	
	/**
	 * 0 until the first start or volume input on the title screen builds the clips; set back to 0
	 * here only when beep09 throws, which makes the next such input rebuild them.
	 */
	public static int beep_on = 0;
	/**
	 * The title screen steps this by 0.5 and wraps 2 to 0, keeping it to 0, 0.5, 1.0 and 1.5; the
	 * exact == checks on these values work because each is exactly representable as a double.
	 */
	public static double beep_vol = 0;//音量 0, 0.5, 1.0, 1.5
	
	//ビープ音関連
	static byte[] beepbyte_c = null;
	/**
	 * Raw sample buffers for the four clips, one signed byte per sample at SAMPLE_RATE, filled on
	 * the title screen just before the clips are opened from them.
	 */
	static byte[] beepbyte_g = null;
	static byte[] beepbyte_a = null;
	static byte[] beepbyte_f = null;
	/**
	 * An int, so each SAMPLE_RATE divided by a frequency below is integer division and truncates
	 * before it is stored as a double.
	 */
	static int SAMPLE_RATE = 20000;//サンプルレート 20000Hz
	/**
	 * Public and static so code outside this class can reach them; they stay null until the first
	 * start or volume input on the title screen.
	 */
	public static Clip clip_c = null;
	public static Clip clip_g = null;
	public static Clip clip_a = null;
	public static Clip clip_f = null;
	/**
	 * Plays the effect sounds; beep01 and beep09 declare LineUnavailableException, which each
	 * caller here catches and prints.
	 */
	private BeepBox b_box = new BeepBox();
	
	/**
	 * Pools for the background and the moving objects of the second ending; in this class only
	 * that ending uses them.
	 */
	KantaiPool kantaipool;
	HaikeiPool haikeipool;
	/**
	 * Times of the last spawn on each side in the second ending; both start at 0, so its first
	 * frame spawns on both sides at once.
	 */
	private long lasthaike_a = 0;
	private long lasthaike_b = 0;
	
	/**
	 * Latch for the Loss display in the second ending, so the figures stay up after keystate[4] is
	 * released until keystate[5] clears it.
	 */
	boolean sonsitu = false;
	
	//画像クラス初期化
	public MyGameDisplay(){

		title = new MyGameTitle();
		main = new MyGameMain();
		over = new MyGameOver();
		clear = new MyStageClear();
		
		// Play starts on the title screen; main, over and clear are reached only from the show
		// methods of the other screens.
		this.current = title; //スターティングデモ
		
		stagelist.add(new Stage1());
		stagelist.add(new Stage2());
		stagelist.add(new Stage3());
		
		// Preselects the first stage so stage is not null before a start, though each start
		// selects index 0 again.
		stage = stagelist.get(0);
		
		kantaipool = new KantaiPool();
		haikeipool = new HaikeiPool();
		
	}
	
	/**
	 * Draws nothing itself; drawing happens in the four inner screen classes, one of which is held
	 * in current.
	 */
	@Override
	public void show(GraphicsInfo ginfo) {}

	
	//----------タイトル画像を担当するクラス-------------
		class MyGameTitle extends GameDisplay{
			/**
			 * One 30 by 25 outline box, moved along x to draw seven boxes from x 100 to x 280.
			 */
			Rectangle2D.Double lifemeter_y = new Rectangle2D.Double(100,365,30,25);//Player在庫数
			
			/**
			 * Draws the info panel, instructions, scores and volume label, then reads input: the
			 * first start or volume input builds the beep clips, keystate[7] cycles the volume,
			 * and a start input switches to the first stage.
			 */
			public void show(GraphicsInfo ginfo){
				ginfo.g.setColor(new Color(0.1f, 0.1f, 0.1f, 0.8f));
				ginfo.g.fillRect(638, 0, 642, 400);
				
				ginfo.g.setColor(new Color(0.8f, 0.0f, 0.0f, 1.0f));
				ginfo.g.fillRect(470, 75, 100, 10);
				ginfo.g.fillRect(487, 85, 20, 100);
				ginfo.g.fillRect(533, 85, 20, 100);
				ginfo.g.fillRect(470, 185, 100, 10);
				
				ginfo.g.setColor(new Color(0.0f, 0.0f, 1.0f, 0.8f));
				ginfo.g.fillRect(134, 150, 367, 10);//ゲーム名の下に置くバー
				ginfo.g.setFont(llfont);
				ginfo.g.setColor(Color.CYAN);
				ginfo.g.drawString("Shooting Rays",105,160);

				ginfo.g.setFont(sfont);
				ginfo.g.drawString("plus",535,155);
				
				ginfo.g.setFont(sssfont);
				ginfo.g.setColor(Color.WHITE);
				
				ginfo.g.drawString("■ はじめに", 648, 52);
				ginfo.g.drawString("本ゲームをダウンロード、遊んでいただき、ありがとうございます。", 666, 74);
				
				ginfo.g.drawString("■ ゲーム内容", 648, 102);
				ginfo.g.drawString("このゲームは、全３面の横スクロールシューティングゲームです。", 666, 124);
				
				ginfo.g.drawString("■ 操作方法", 648, 152);
				ginfo.g.drawString("［Ｓ］キー ・・・ サウンドエフェクト（矩形波）の有無、音量設定。", 664, 176);
				ginfo.g.drawString("※ ＢＧＭ はありませんのでご了承願います。", 686, 197);
				
				ginfo.g.drawString("［スペース］キー　・・・　ゲームスタート、ビーム発射。", 664, 222);
				ginfo.g.drawString("※ ビームはオート連射です。押したままだと自機の移動スピードは", 686, 243);
				ginfo.g.drawString("ゆっくりになります。", 696, 262);
				
				ginfo.g.drawString("［←］［→］［↑］［↓］キー　・・・ ８方向に自機移動。", 664, 289);
				ginfo.g.drawString("※［Ａ］［Ｓ］［Ｄ］［Ｗ］キーでも自機を操作できますが、その", 686, 311);
				ginfo.g.drawString("場合は斜め移動ができない代わりに攻撃力がアップします。", 696, 331);
				
				ginfo.g.drawString("　右クリック ＋ マウス操作 ・・・ マウスカーソル位置へ自機移動。", 664, 356);
				
				// Pulse for the highlighted text: sin of the angle from Effect.linear is mapped
				// from -1..1 to 0..1 and clamped to 0.1..0.9 so the text never fully vanishes; sin
				// 0, for example, gives 0.5.
				float maru_sel = (float)Effect.linear(ginfo, 3000, 0, Math.PI*2);
				float mode_sel = (float)Math.sin(maru_sel)/2+0.5f;
				if(mode_sel>0.9f){
					mode_sel = 0.9f;
				}else if(mode_sel<0.1f){
					mode_sel = 0.1f;
				}	
				ginfo.g.setFont(mlfont);
				ginfo.g.setColor(Color.BLUE);
				// Each highlighted line is drawn twice: a solid blue copy as a shadow, then a
				// pulsing copy of just the key names one pixel down and right over it.
				ginfo.g.drawString("・［スペース］ｷｰ か 右クリック で スタート",39, 239);
				ginfo.g.setColor(new Color(0.0f, mode_sel, 1.0f, mode_sel));
				ginfo.g.drawString("・［スペース］ｷｰ 　 右クリック",40, 240);
				
				ginfo.g.setColor(Color.BLUE);
				ginfo.g.drawString("・［Ｓ］キー　で音量の変更 → 効果音",39, 274);
				ginfo.g.setColor(new Color(0.0f, mode_sel, 1.0f, mode_sel));
				ginfo.g.drawString("・［Ｓ］キー",40, 275);
				// Volume label: 1 shows 中, 0.5 shows 小, 1.5 shows 大, and any other value, 0 here,
				// shows 無し without the pulse.
				if(beep_vol == 1){
					ginfo.g.setColor(new Color(0.5f, 0.0f, 0.5f, 1.0f));
					ginfo.g.drawString("中",529, 274);
					ginfo.g.setColor(new Color(mode_sel, 0.0f, mode_sel, mode_sel));
					ginfo.g.drawString("中",530, 275);
				}else if(beep_vol == 0.5){
					ginfo.g.setColor(Color.BLUE);
					ginfo.g.drawString("小",529, 274);
					ginfo.g.setColor(new Color(0.0f, mode_sel, 1.0f, mode_sel));
					ginfo.g.drawString("小",530, 275);
				}else if(beep_vol == 1.5){
					ginfo.g.setColor(Color.RED);
					ginfo.g.drawString("大",529, 274);
					ginfo.g.setColor(new Color(mode_sel, 0.5f, 0.5f, mode_sel));
					ginfo.g.drawString("大",530, 275);
				}else{//beep_vol == 0  表示
					ginfo.g.setColor(Color.GRAY);
					ginfo.g.drawString("無し",529, 274);
				}
				
				ginfo.g.setColor(Color.GRAY);
				ginfo.g.drawString("・　終　 了　→ ウィンドウ［×］をクリック",40, 320);
				
				ginfo.g.setColor(Color.BLUE);
				ginfo.g.setFont(mfont);
				ginfo.g.drawString("SCORE: "+p_score,371, 389);
				ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,641, 389);
				ginfo.g.setColor(Color.CYAN);
				ginfo.g.drawString("SCORE: "+p_score,370, 388);
				ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,640, 388);
				
				ginfo.g.setFont(sfont);
				ginfo.g.setColor(new Color(0.0f, 0.40f, 0.0f, 0.8f));
				ginfo.g.drawString("ZONE．＿",1101, 388);
				
				ginfo.g.setColor(new Color(0.0f, 0.90f, 0.0f, 0.8f));
				ginfo.g.drawString("ZONE．＿",1100, 387);
				//Player在庫数定義
				ginfo.g.setColor(Color.GRAY);
				for(int w=0; w<7; w++){
					lifemeter_y.x = 100+w*30;
					ginfo.g.draw(lifemeter_y);
				}
				
				ginfo.g.setFont(ssfont);
				ginfo.g.setColor(new Color(0.0f, 0.2f, 1.0f, 1.0f));
				ginfo.g.drawString("SHIELD", 19, 384);
				
				//-----------------------------------------------------
				if((ginfo.keystate[7]==true&&beep_on==0) || (ginfo.keystate[8]==true&&beep_on==0) || (ginfo.mousestate[1]==true&&beep_on==0) ){
					// Runs on the first start or volume input while beep_on is 0; setting beep_on
					// to 1 first makes later frames skip the buffer and clip setup until beep_on
					// is cleared again.
					beep_on = 1;
				
					// vkey records that keystate[7] was among the inputs; then the clips are still
					// built but play does not start.
					int vkey = 0;
					//Ｓキーの場合はスタートしない
					if(ginfo.keystate[7]==true){
						vkey = 1;
					}
					//------------------------------------
					beepbyte_c = new byte[600];
			        
					// Worked example: 20000/4186 is integer division giving 4, so halfperiod_c is
					// 4.0.
					double halfperiod_c = SAMPLE_RATE/4186;//ド
					for(int i=0; i<beepbyte_c.length; i++){
						
						double r = i / halfperiod_c;
						// Square wave: Math.round(i/4.0) is 0 for i 0..1, 1 for 2..5, 2 for 6..9,
						// and its parity picks +5 or -5, so the sign flips every 4 samples after
						// the first two, an 8-sample period or 2500 Hz; amplitude 5 stays small
						// within the signed 8-bit range.
						beepbyte_c[i] = (byte)(Math.round(r) % 2 == 0 ? 5:-5);
						//振幅変更
					}
					// The format has to match how the bytes were written: 8-bit signed mono at
					// SAMPLE_RATE; byte order makes no difference to single-byte samples.
					AudioFormat af_c = new AudioFormat( 
							 SAMPLE_RATE, 	//サンプルレート Hz
							 8, 			//サンプルサイズ ビット 
							 1, 			//チャンネル数 (モノラル)
							 true, 			//符号付き
							 true			//ビックエンディアン
					);
					
					// Describes a Clip line for this format so AudioSystem.getLine can supply a
					// matching one below.
					DataLine.Info info_c = new DataLine.Info(Clip.class, af_c);
					
					
					beepbyte_g = new byte[600];
					
					// 20000/6272 gives 3, so the sign flips about every 3 samples: a 6-sample
					// period, about 3333 Hz, over 600 samples or 30 ms.
					double halfperiod_g = SAMPLE_RATE/6272;//ソ
					for(int i=0; i<beepbyte_g.length; i++){
						
						double r = i / halfperiod_g;
						beepbyte_g[i] = (byte)(Math.round(r) % 2 == 0 ? 5:-5);
					}
					
					AudioFormat af_g = new AudioFormat( 
							 SAMPLE_RATE, 	//サンプルレート Hz
							 8, 			//サンプルサイズ ビット
							 1, 			//チャンネル数 (モノラル)
							 true, 			//符号付き
							 true			//ビックエンディアン
					);

					DataLine.Info info_g = new DataLine.Info(Clip.class, af_g);
					
					
					// 200 samples, 10 ms; 20000/7040 gives 2, so the period is 4 samples, 5000 Hz,
					// at amplitude 6.
					beepbyte_a = new byte[200];
					
					double halfperiod_a = SAMPLE_RATE/7040;//ラ
					for(int i=0; i<beepbyte_a.length; i++){
						
						double r = i / halfperiod_a;
						beepbyte_a[i] = (byte)(Math.round(r) % 2 == 0 ? 6:-6);
						//振幅変更
					}
					AudioFormat af_a = new AudioFormat( 
							 SAMPLE_RATE, 	//サンプルレート Hz
							 8, 			//サンプルサイズ ビット
							 1, 			//チャンネル数 (モノラル)
							 true, 			//符号付き
							 true			//ビックエンディアン
					);

					DataLine.Info info_a = new DataLine.Info(Clip.class, af_a);
					
					
					beepbyte_f = new byte[1000];
					
					// 20000/44 gives 454, so this buffer flips sign only at i 227 and 681 across
					// its 1000 samples (50 ms), at amplitude 12, the largest of the four.
					double halfperiod_f = SAMPLE_RATE/44;//ファ
					for(int i=0; i<beepbyte_f.length;i++ ){
						
						double r = i / halfperiod_f;
						beepbyte_f[i] = (byte)(Math.round(r) % 2 == 0 ? 12:-12);
						//振幅変更
					}
					
					AudioFormat af_f = new AudioFormat( 
							 SAMPLE_RATE, 	//サンプルレート Hz
							 8, 			//サンプルサイズ ビット
							 1, 			//チャンネル数 (モノラル)
							 true, 			//符号付き
							 true			//ビックエンディアン
					
					);
					
					DataLine.Info info_f = new DataLine.Info(Clip.class, af_f);
					
					
					// Opening each clip with its buffer loads the samples into the line; if any
					// step throws LineUnavailableException the trace is printed, the clips after
					// it in this block are not opened, and beep_on stays 1.
					try{
						// A rebuild after beep_on was reset closes the clips opened before.
						if(clip_c != null) clip_c.close();
						if(clip_g != null) clip_g.close();
						if(clip_a != null) clip_a.close();
						if(clip_f != null) clip_f.close();
						//ド
						clip_c = (Clip)AudioSystem.getLine(info_c);
						clip_c.open(af_c, beepbyte_c, 0, beepbyte_c.length);
						
						//ソ
						clip_g = (Clip)AudioSystem.getLine(info_g);
						clip_g.open(af_g, beepbyte_g, 0, beepbyte_g.length);									
						
						//ラ
						clip_a = (Clip)AudioSystem.getLine(info_a);
						clip_a.open(af_a, beepbyte_a, 0, beepbyte_a.length);									
						
						//ファ
						clip_f = (Clip)AudioSystem.getLine(info_f);
						clip_f.open(af_f, beepbyte_f, 0, beepbyte_f.length);
					
					} catch (LineUnavailableException e) {
						e.printStackTrace();

					}
					
					// Only an input other than keystate[7] starts play: the stage index and all
					// three scores are reset, the first stage is selected and initialised, and the
					// start sound plays.
					if(vkey == 0){
					current = main;
					stagenum = 0;
					p_score = 0;//プレイヤースコア
					d_score = 0;//プレイヤー損失
					t_score = 0;//敵のミス
					stage = stagelist.get(stagenum);
					
					stage.init(ginfo);
					try {
						b_box.beep01();
					} catch (LineUnavailableException e) {
						e.printStackTrace();
					}
					
					}
					
				}
				// Volume step: 0, 0.5, 1.0, 1.5, then 2 wraps to 0. On the first such press this
				// runs after the clip setup in the same frame, so that press both builds the clips
				// and raises the volume.
				if(ginfo.keystate[7]==true){
					beep_vol = beep_vol + 0.5;
					if(beep_vol >= 2){
						beep_vol = 0;
					}
					
					// The label drawn earlier this frame shows the old level, so the new one is
					// drawn over it at once.
					ginfo.g.setFont(mlfont);
					if(beep_vol == 1){
						ginfo.g.setColor(new Color(0.5f, 0.0f, 0.5f, 1.0f));
						ginfo.g.drawString("中",529, 274);
						ginfo.g.setColor(new Color(mode_sel, 0.0f, mode_sel, mode_sel));
						ginfo.g.drawString("中",530, 275);
					}else if(beep_vol == 0.5){
						ginfo.g.setColor(Color.BLUE);
						ginfo.g.drawString("小",529, 274);
						ginfo.g.setColor(new Color(0.0f, mode_sel, 1.0f, mode_sel));
						ginfo.g.drawString("小",530, 275);
					}else if(beep_vol == 1.5){
						ginfo.g.setColor(Color.RED);
						ginfo.g.drawString("大",529, 274);
						ginfo.g.setColor(new Color(mode_sel, 0.5f, 0.5f, mode_sel));
						ginfo.g.drawString("大",530, 275);
					}else{
						ginfo.g.setColor(Color.GRAY);
						ginfo.g.drawString("無し",529, 274);
					}
					
					try {
						b_box.beep01();
						// beep01 plays at the new level, then the sleep blocks the thread that
						// called show for 200 ms, which keeps a held key from stepping the volume
						// on every frame.
						Thread.sleep(200);
					} catch (LineUnavailableException | InterruptedException e) {
						e.printStackTrace();
					}
					
				}
				// Start path once the clips exist (beep_on is 1); keystate[7] is not a start input
				// here, and unlike the first start no start sound plays.
				if((ginfo.keystate[8]==true&&beep_on==1) || (ginfo.mousestate[1]==true&&beep_on==1)){
					current = main;
					stagenum = 0;
					p_score = 0;
					d_score = 0;
					t_score = 0;
					stage = stagelist.get(stagenum);
					
					stage.init(ginfo);
					
				}
			}
			
		}
		//------------------------------------------------------
	//----------各シーン画像を担当するクラス-------------
	class MyGameMain extends GameDisplay
	{
		/**
		 * One playing frame: the stage draws itself, the score drains, the score text is drawn
		 * over the stage, then the stage's own tests pick the next screen.
		 */
		public void show(GraphicsInfo ginfo)
		{
			stage.draw(ginfo);
			
			// The drain is per frame, so the score depends on frame count: with a frame every 20
			// ms it loses 750 per second.
			p_score = p_score-15;//メインでスコアを減らす
			
			ginfo.g.setColor(Color.BLUE);
			ginfo.g.setFont(mfont);
			ginfo.g.drawString("SCORE: "+p_score,371, 389);
			ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,641, 389);
			ginfo.g.setColor(Color.CYAN);
			ginfo.g.drawString("SCORE: "+p_score,370, 388);
			ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,640, 388);
			
			// A hit switches to the game-over screen and stamps the start time its timeline is
			// measured from.
			if(stage.hitTestAll(ginfo)){ //当たり判定
				
					//game over表示開始
					current = over;
					current.setStartTime(ginfo.currenttime);
					
			}
			// Checked after the hit test, so when both hold in the same frame the clear screen
			// replaces game over.
			if(!stage.isBossLiving()){
				//ステージクリア表示開始
				current = clear;
				current.setStartTime(ginfo.currenttime);
			}
		}
	}

	//----------ゲームオーバーを担当するクラス-------------
	class MyGameOver extends GameDisplay{
		Rectangle2D.Double lifemeter_y = new Rectangle2D.Double(100,365,30,25);
		/**
		 * Reused each frame; its size and place are set from elapsed time just before it is
		 * filled.
		 */
		Ellipse2D.Double jiki_baku = new Ellipse2D.Double( 0,0, 0,0);
		Rectangle2D.Double back_c = new Rectangle2D.Double(0,0, 1280,400);//中央字背景
		
		/**
		 * Game-over timeline in ms since starttime: the stage dims to black over 0 to 1900, an
		 * explosion grows at the player over 0 to 800, and after 4700 the title returns.
		 */
		public void show(GraphicsInfo ginfo)
		{
			stage.draw(ginfo);
			
			// Dimming alpha is elapsed*0.0005 clamped to 0.1..0.9: 0.1 for the first 200 ms, 0.5
			// at 1000 ms, 0.9 from 1800 ms; after 1900 ms it is fully opaque.
			if( ginfo.currenttime - starttime < 1900 ){//中央フェードイン背景
				float back_c_alfa = (ginfo.currenttime - starttime)*0.0005f;
					  if(back_c_alfa>0.9f){
						  back_c_alfa = 0.9f;
					  }else if(back_c_alfa<0.1f){
						  back_c_alfa = 0.1f;
					  }
				ginfo.g.setColor(new Color(0.0f, 0.0f, 0.0f, back_c_alfa));
				ginfo.g.fill(back_c);
				
			}else{
				ginfo.g.setColor(new Color(0.0f, 0.0f, 0.0f, 1.0f));
				ginfo.g.fill(back_c);
			}
			ginfo.g.setColor(Color.RED);
			
			ginfo.g.setFont(lfont);
			String str = "Ｇ Ａ Ｍ Ｅ      Ｏ Ｖ Ｅ Ｒ";
				FontMetrics fm = ginfo.g.getFontMetrics() ;
				// Half the string width in the current font; subtracting it from 640 centres the
				// text on the 1280-wide area.
				int strw = fm.stringWidth(str)/2 ;
			ginfo.g.drawString(str,(640-strw),220);
			
			//TODAY'S HI SCORE 処理
			if( hi_score < p_score ){//ハイスコア登録
				hi_score = p_score;
			}
			ginfo.g.setColor(Color.BLUE);
			ginfo.g.setFont(mfont);
			ginfo.g.drawString("SCORE: "+p_score,371, 389);
			ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,641, 389);
			ginfo.g.setColor(Color.CYAN);
			ginfo.g.drawString("SCORE: "+p_score,370, 388);
			ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,640, 388);
			
			ginfo.g.setColor(Color.GRAY);
			for(int w=0; w<7; w++){//player在庫
				lifemeter_y.x = 100+w*30;
				ginfo.g.draw(lifemeter_y);
			}
			
			ginfo.g.setFont(ssfont);//シールドメーター表記
			ginfo.g.setColor(new Color(0.0f, 0.2f, 1.0f, 1.0f));
			ginfo.g.drawString("SHIELD", 19, 384);
			
			// Explosion for the first 800 ms: alpha 1 - elapsed*0.0012 clamped to 0.1..0.9 (0.9
			// until about 83 ms, 0.4 at 500 ms) and diameter elapsed*0.15, 120 px at 800 ms,
			// centred on the player's position.
			if( ginfo.currenttime - starttime < 800){//爆発表現
				float baku_j_alfa = 1-((ginfo.currenttime - starttime)*0.0012f);
				      if(baku_j_alfa>0.9f){
				    	  baku_j_alfa = 0.9f;
				      }else if(baku_j_alfa<0.1f){
				    	  baku_j_alfa = 0.1f;
				      }
				ginfo.g.setColor(new Color(1.0f, 0.2f, 0.0f, baku_j_alfa));
				double baku_j_size = (ginfo.currenttime - starttime)*0.15;
					   jiki_baku.x = stage.getPlayer().position.x-baku_j_size*0.5;
					   jiki_baku.y = stage.getPlayer().position.y-baku_j_size*0.5;
					   jiki_baku.width = baku_j_size;
					   jiki_baku.height = baku_j_size;
				ginfo.g.fill(jiki_baku);
			}
			
			// The scores are kept, so the title shows the last SCORE, and beep_on stays 1, so a
			// start there takes the second start path.
			if( ginfo.currenttime - starttime > 4700 ){
				current = title; //タイトル画像に戻る
			}
		}	
	}
	
	//ステージクリアを担当するクラス-------------------------
	class MyStageClear extends GameDisplay{
		Rectangle2D.Double lifemeter_c = new Rectangle2D.Double(30,39, 1120,5);//BOSS在庫トータル数
		Rectangle2D.Double lifemeter_x = new Rectangle2D.Double(100,365,30,25);//Player在庫表示
		Rectangle2D.Double lifemeter_y = new Rectangle2D.Double(100,365,30,25);//Player在庫
		
		/**
		 * Player ship outline as offsets from a centre point; the Polygon constructor copies these
		 * arrays, and the Polygon's own xpoints and ypoints are rewritten each frame from a
		 * position plus these offsets.
		 */
		int[] jiki_a_x = {  -10,-4, 12, 28, 38, -4, };
		int[] jiki_a_y = {  -5, -6, -4, -1,  2,  5, };
		Polygon jiki_a = new Polygon( jiki_a_x, jiki_a_y, 6 ); 
		
		int[] jiki_b_x = { -18,-18, -17, 4, 5,  5, 3, -16,};
		int[] jiki_b_y = {   2, -3,   -4,-4,-3, 2, 4,  4, };
		Polygon jiki_b = new Polygon( jiki_b_x, jiki_b_y, 8 ); 
		
		int[] jiki_c_x = { -9,-16, -14,3,};
		int[] jiki_c_y = { -7,-21, -21,-7,};
		Polygon jiki_c = new Polygon( jiki_c_x, jiki_c_y, 4 ); 
		
		int[] jiki_d_x = { -4,-4, -3, 5,};
		int[] jiki_d_y = {  7, 22, 22, 7,};
		Polygon jiki_d = new Polygon( jiki_d_x, jiki_d_y, 4 ); 
		
		/**
		 * The boss shape mirrors the player ship: the same offsets with x negated, so it faces
		 * left.
		 */
		int[] lasbo_a_x = {  10, 4,-12,-28,-38,  4, };
		int[] lasbo_a_y = {  -5,-6, -4, -1,  2,  5, };
		Polygon lasbo_a = new Polygon( lasbo_a_x, lasbo_a_y, 6 ); 
			
		int[] lasbo_b_x = { 18,18, 17, -4,-5,-5,-3, 16,};
		int[] lasbo_b_y = {  2,-3, -4, -4,-3, 2, 4,  4, };
		Polygon lasbo_b = new Polygon( lasbo_b_x, lasbo_b_y, 8 ); 
		
		int[] lasbo_c_x = {  9, 16, 14,-3,};
		int[] lasbo_c_y = { -7,-21,-21,-7,};
		Polygon lasbo_c = new Polygon( lasbo_c_x, lasbo_c_y, 4 );
		
		int[] lasbo_d_x = {  4, 4, 3, -5,};
		int[] lasbo_d_y = {  7, 22,22, 7,};
		Polygon lasbo_d = new Polygon( lasbo_d_x, lasbo_d_y, 4 );
		
		/**
		 * Clear timeline in ms since starttime: the stage keeps drawing until 2050, boss effects
		 * run to 2400, a white flash collapses to a line by 4900, the clear text shows over 2000
		 * to 7900, and past 7900 the next stage loads or, after the last, an ending plays from
		 * 5200.
		 */
		public void show(GraphicsInfo ginfo)
		{
			//ToDayHiScore
			ginfo.g.setColor(Color.BLUE);
			ginfo.g.setFont(mfont);
			ginfo.g.drawString("SCORE: "+p_score,371, 389);
			ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,641, 389);
			ginfo.g.setColor(Color.CYAN);
			ginfo.g.drawString("SCORE: "+p_score,370, 388);
			ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,640, 388);
			
			// Threshold that chooses the ending after the last stage: p_score of at least 1000000
			// gives the first ending, anything lower the second.
			int bunki = 1000000;//コンプリート
			
			//player在庫
			float maru_j = (float)Effect.linear(ginfo, 1200, 0, Math.PI*2);
			float tenmetu_j = (float)Math.sin(maru_j)/2+0.5f;
			if(tenmetu_j>0.9f){
				tenmetu_j = 0.9f;
			}else if(tenmetu_j<0.1f){
				tenmetu_j = 0.1f;
			}			
			ginfo.g.setColor(new Color(0.0f, 0.1f, 1.0f, tenmetu_j));
			// Width 210 spans all seven 30-wide boxes drawn below, x 100 to 310, so the fill
			// covers every box.
			lifemeter_x.width = 210;
			ginfo.g.fill(lifemeter_x);
			//boss在庫
			ginfo.g.setColor(Color.GRAY);
			ginfo.g.draw(lifemeter_c);

			ginfo.g.setFont(ssfont);
			ginfo.g.setColor(new Color(0.9f, 0.1f, 0.0f, 0.9f));
			ginfo.g.drawString("BOSS", 1170, 46);//BOSS
			ginfo.g.drawString("LIFE", 1196, 60);//LIFE
			
			
			ginfo.g.setColor(Color.GRAY);//以下はPlayer在庫数定義
			for(int w=0; w<7; w++){
				lifemeter_y.x = 100+w*30;
				ginfo.g.draw(lifemeter_y);
			}
			//player復活
			ginfo.g.setColor(new Color(0.2f, 0.4f, 1.0f, 1.0f));
			ginfo.g.setFont(mfont);
			ginfo.g.drawString("RECOVERY", 137, 387);
			
			//シールドメーター表記
			ginfo.g.setFont(ssfont);
			ginfo.g.setColor(new Color(0.0f, 0.2f, 1.0f, 1.0f));
			ginfo.g.drawString("SHIELD", 19, 384);	
			
			//player自機
			if( ginfo.currenttime - starttime < 2050 ){
				stage.draw(ginfo);
				//ToDayHiScore
				ginfo.g.setColor(Color.BLUE);
				ginfo.g.setFont(mfont);
				ginfo.g.drawString("SCORE: "+p_score,371, 389);
				ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,641, 389);
				ginfo.g.setColor(Color.CYAN);
				ginfo.g.drawString("SCORE: "+p_score,370, 388);
				ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,640, 388);
			}else if( ginfo.currenttime - starttime >= 2050 ){
			
			// From 2050 to 5200 ms on the third stage (stagenum above 1) the stage is drawn and
			// then covered with opaque black.
			if( ginfo.currenttime - starttime <= 5200 ){
				if(stagenum > 1){//ステージ２以降
				stage.draw(ginfo);
				//ブラックマスク
				ginfo.g.setColor(new Color(0.0f, 0.0f, 0.0f, 1f));
				ginfo.g.fillRect(0, 0, 1280, 400);
				}
			}
			//ToDayHiScore
			ginfo.g.setColor(Color.BLUE);
			ginfo.g.setFont(mfont);
			ginfo.g.drawString("SCORE: "+p_score,371, 389);
			ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,641, 389);
			ginfo.g.setColor(Color.CYAN);
			ginfo.g.drawString("SCORE: "+p_score,370, 388);
			ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,640, 388);
			
			//player自機
			ginfo.g.setColor(Color.WHITE);
			// The ship flies right from the player's position at 1.5 px per ms past 2050: 300 px
			// at 2250 ms, 1200 px at 2850 ms.
			for(int poly_j=0; poly_j<6; poly_j++ ){
				jiki_a.xpoints[poly_j] = (int)(stage.getPlayer().position.x+jiki_a_x[poly_j]+(ginfo.currenttime - starttime-2050)*1.5);
				jiki_a.ypoints[poly_j] = (int)(stage.getPlayer().position.y+jiki_a_y[poly_j]);
			}
			ginfo.g.fill(jiki_a);
			for(int poly_j=0; poly_j<4; poly_j++ ){
				jiki_c.xpoints[poly_j] = (int)(stage.getPlayer().position.x+jiki_c_x[poly_j]+(ginfo.currenttime - starttime-2050)*1.5);
				jiki_c.ypoints[poly_j] = (int)(stage.getPlayer().position.y+jiki_c_y[poly_j]);
			}
			ginfo.g.fill(jiki_c);
			for(int poly_j=0; poly_j<4; poly_j++ ){
				jiki_d.xpoints[poly_j] = (int)(stage.getPlayer().position.x+jiki_d_x[poly_j]+(ginfo.currenttime - starttime-2050)*1.5);
				jiki_d.ypoints[poly_j] = (int)(stage.getPlayer().position.y+jiki_d_y[poly_j]);
			}
			ginfo.g.fill(jiki_d);
			ginfo.g.setColor(new Color(0.0f, 0.5f, 1.0f, 1.0f));
			for(int poly_j=0; poly_j<8; poly_j++ ){
				jiki_b.xpoints[poly_j] = (int)(stage.getPlayer().position.x+jiki_b_x[poly_j]+(ginfo.currenttime - starttime-2050)*1.5);
				jiki_b.ypoints[poly_j] = (int)(stage.getPlayer().position.y+jiki_b_y[poly_j]);
			}
			ginfo.g.fill(jiki_b);
			
			}
			
			//レーザー値
			Ellipse2D.Double auraelli_a = new Ellipse2D.Double( 0,0, 40,40);
			// Boss core before 1950 ms for stagenum 0 and 1: a red 40 px circle at the enemy
			// position, alpha 0.8 - elapsed*0.0004 clamped to 0.1..0.8, so 0.4 at 1000 ms.
			if(ginfo.currenttime - starttime < 1950 && stagenum < 2){//ステージ１ボス
			float core_alfa = 0.8f-((ginfo.currenttime - starttime)*0.0004f);
				  if(core_alfa>0.8f){
					  core_alfa = 0.8f;
				  }else if(core_alfa<0.1f){
					  core_alfa = 0.1f;
				  }
			ginfo.g.setColor(new Color(1.0f, 0.0f, 0.0f, core_alfa));
				auraelli_a.x = stage.getEnemy().position.x-20;
				auraelli_a.y = stage.getEnemy().position.y-20;
			ginfo.g.fill(auraelli_a);
			
			}else if(ginfo.currenttime - starttime < 1950 && stagenum > 1){//ステージ２以降ボス
			
			// On the third stage the mirrored boss outline is drawn instead, alpha 1 -
			// elapsed*0.0004 clamped to 0.1..0.9, so 0.6 at 1000 ms.
			float core_alfa = 1.0f-((ginfo.currenttime - starttime)*0.0004f);
				  if(core_alfa>0.9f){
					  core_alfa = 0.9f;
				  }else if(core_alfa<0.1f){
					  core_alfa = 0.1f;
				  }
			ginfo.g.setColor(new Color(1.0f, 0.0f, 0.0f, core_alfa));
			for(int poly_j=0; poly_j<6; poly_j++ ){
				lasbo_a.xpoints[poly_j] = (int)(stage.getEnemy().position.x+lasbo_a_x[poly_j]);
				lasbo_a.ypoints[poly_j] = (int)(stage.getEnemy().position.y+lasbo_a_y[poly_j]);
			}
			ginfo.g.fill(lasbo_a);
			
			for(int poly_j=0; poly_j<4; poly_j++ ){
				lasbo_c.xpoints[poly_j] = (int)(stage.getEnemy().position.x+lasbo_c_x[poly_j]);
				lasbo_c.ypoints[poly_j] = (int)(stage.getEnemy().position.y+lasbo_c_y[poly_j]);
			}
			ginfo.g.fill(lasbo_c);
			
			for(int poly_j=0; poly_j<4; poly_j++ ){
				lasbo_d.xpoints[poly_j] = (int)(stage.getEnemy().position.x+lasbo_d_x[poly_j]);
				lasbo_d.ypoints[poly_j] = (int)(stage.getEnemy().position.y+lasbo_d_y[poly_j]);
			}
			ginfo.g.fill(lasbo_d);
			
			ginfo.g.setColor(new Color(1.0f, 0.5f, 0.7f, core_alfa));
			for(int poly_j=0; poly_j<8; poly_j++ ){
				lasbo_b.xpoints[poly_j] = (int)(stage.getEnemy().position.x+lasbo_b_x[poly_j]);
				lasbo_b.ypoints[poly_j] = (int)(stage.getEnemy().position.y+lasbo_b_y[poly_j]);
			}
			ginfo.g.fill(lasbo_b);
			
			}
			//コアエフェクト
			Ellipse2D.Double auraelli_b = new Ellipse2D.Double( 0,0, 0,0);
			// Shrinking ring between 1000 and 2000 ms: diameter 10000 - elapsed*5, so 5000 px at
			// 1000 ms, 2500 at 1500 and 0 at 2000, centred on the enemy.
			if( ginfo.currenttime - starttime > 1000 && ginfo.currenttime - starttime <= 2000 ) {
				ginfo.g.setColor(new Color(1.0f, 1.0f, 1.0f, 0.8f));
				double core_size = 10000-( ginfo.currenttime - starttime )*5;
					   auraelli_b.x = stage.getEnemy().position.x-core_size*0.5;
					   auraelli_b.y = stage.getEnemy().position.y-core_size*0.5;
					   auraelli_b.width = core_size;
					   auraelli_b.height = core_size;				
				ginfo.g.draw(auraelli_b);
			}
			
			
			//ボスエフェクト
			Ellipse2D.Double boss_baku = new Ellipse2D.Double( 0,0, 0,0);
			// Expanding flash for the first 2400 ms: the diameter in px equals elapsed ms and
			// alpha is 1 - elapsed*0.0004 clamped to 0.1..0.9, so a 1000 px circle at 0.6 at 1000
			// ms.
			if( ginfo.currenttime - starttime < 2400 ) {
				
				float baku_alfa = 1-((ginfo.currenttime - starttime)*0.0004f);
				      if(baku_alfa>0.9f){
				    	  baku_alfa = 0.9f;
					  }else if(baku_alfa<0.1f){
						  baku_alfa = 0.1f;
					  }
				ginfo.g.setColor(new Color(1.0f, 1.0f, 1.0f, baku_alfa));
				double baku_size = ( ginfo.currenttime - starttime );
					   boss_baku.x = stage.getEnemy().position.x-baku_size*0.5;
					   boss_baku.y = stage.getEnemy().position.y-baku_size*0.5;
					   boss_baku.width = baku_size;
					   boss_baku.height = baku_size;				
				ginfo.g.fill(boss_baku);
			}
			
			//ボスやられ
			Rectangle2D.Double boss_fula = new Rectangle2D.Double( 0,0, 1280,400);
			// beep09 is called on every frame of this 980 ms window, not once; a failure clears
			// beep_on.
			if(ginfo.currenttime - starttime > 2000 && ginfo.currenttime - starttime < 2980 ){	//ふらふらリサイズ
				try {
					b_box.beep09();
				} catch (LineUnavailableException e) {
				    e.printStackTrace();
				    beep_on = 0;
				  }
				ginfo.g.setColor(new Color(1.0f, 1.0f, 1.0f, 0.9f));
				// The white overlay closes toward the middle: with d = elapsed - 2000, the top is
				// 0.2*d and the height 400 - 0.4*d, so at d 980 it is 8 px tall at y 196.
				double fula_size_y = ( ginfo.currenttime - starttime-2000 );
				      boss_fula.y = 0 +fula_size_y*0.2;
					  boss_fula.height = 400 - fula_size_y*0.4;
				ginfo.g.fill(boss_fula);
			
			}else if(ginfo.currenttime - starttime >= 2980 && ginfo.currenttime - starttime < 4900 ){//ふらふらリサイズ
				ginfo.g.setColor(new Color(1.0f, 1.0f, 1.0f, 0.8f));
				// Then a 2 px line at y 199 shrinks from both ends: with d = elapsed - 2980, x is
				// 0.4*d and width 1280 - 0.8*d, reaching zero width at d 1600, 4580 ms.
				double fula_size_x = ( ginfo.currenttime - starttime-2980 );
					  boss_fula.y = 199;
					  boss_fula.x = 0 +fula_size_x*0.4;
					  boss_fula.height = 2;
					  boss_fula.width = 1280 -fula_size_x*0.8;
				ginfo.g.fill(boss_fula);
			}
			//中央文字表示
			if(ginfo.currenttime - starttime > 2000 && ginfo.currenttime - starttime < 7900 ){
				ginfo.g.setColor(Color.CYAN);
				ginfo.g.setFont(lfont);
				String str = " Ｚ Ｏ Ｎ Ｅ     Ｃ Ｌ Ｅ Ａ Ｒ    !";
					FontMetrics fm = ginfo.g.getFontMetrics() ; 
					int strw = fm.stringWidth(str)/2 ;
				ginfo.g.drawString(str,(640-strw),196);
				
				ginfo.g.setFont(sfont);
				ginfo.g.setColor(new Color(0.0f, 0.40f, 0.0f, 0.8f));
				ginfo.g.drawString("ZONE．＿",1101, 388);
				
				ginfo.g.setColor(new Color(0.0f, 0.90f, 0.0f, 0.8f));
				ginfo.g.drawString("ZONE．＿",1100, 387);
				
			}
			
			//ステージ番号
			if(ginfo.currenttime - starttime > 5200 && ginfo.currenttime - starttime < 7900 && stagenum < 2  ){
				// Shown only between stages (stagenum 0 or 1), from 5200 to 7900 ms.
				ginfo.g.setFont(mfont);
				ginfo.g.setColor(Color.BLUE);
				ginfo.g.drawString("Ｎ ｅ ｘ ｔ     ｚ ｏ ｎ ｅ    >>",372, 270);
				ginfo.g.drawString("Ｎ ｅ ｘ ｔ     ｚ ｏ ｎ ｅ    >>",370, 268);
				ginfo.g.setColor(Color.GREEN);
				ginfo.g.drawString("Ｎ ｅ ｘ ｔ     ｚ ｏ ｎ ｅ    >>",371, 269);
				//ステージ番号過ぎたら
				if(ginfo.currenttime - starttime > 5800 && ginfo.currenttime - starttime < 6200 && stagenum < 2 || ginfo.currenttime - starttime > 6600 && ginfo.currenttime - starttime < 7000 && stagenum < 2 || ginfo.currenttime - starttime > 7400 && ginfo.currenttime - starttime < 7800 && stagenum < 2 ) {
					ginfo.g.setFont(mfont);
					ginfo.g.setColor(Color.BLUE);
					ginfo.g.drawString(" Ｒ ｅ ａ ｄ ｙ ？",738, 270);
					ginfo.g.drawString(" Ｒ ｅ ａ ｄ ｙ ？",736, 268);
					ginfo.g.setColor(Color.GREEN);
					ginfo.g.drawString(" Ｒ ｅ ａ ｄ ｙ ？",737, 269);
				}	
			}else{
				Rectangle2D.Double end_l = new Rectangle2D.Double( 0,0, 1280,400);
				// First ending: third stage and p_score at least bunki, drawn from 5200 to 23300
				// ms over an opaque background; layers are painted back to front, so their order
				// sets what covers what.
				if(ginfo.currenttime - starttime > 5200 && ginfo.currenttime - starttime < 23300 && stagenum > 1 && bunki <= p_score){
				//ＧＬＯＳＳ演出
				
				//エンドロール背景
				ginfo.g.setColor(new Color(0.0f, 0.0f, 0.0f, 1f));
				ginfo.g.fillRect(0, 0, 1280, 400);
					
				ginfo.g.setColor(new Color(0.8f, 0.8f, 0.8f, 0.6f));
				ginfo.g.fillOval( 30,180, 3,3);
				ginfo.g.fillOval( 100, 100, 3,3);
				ginfo.g.fillOval( 250, 222, 3,3);
				ginfo.g.fillOval( 400,  60, 3,3);
				ginfo.g.fillOval( 500, 158, 3,3);
				ginfo.g.fillOval( 700, 300, 3,3);
				ginfo.g.fillOval( 780, 120, 3,3);
				ginfo.g.fillOval( 960, 230, 3,3);
				ginfo.g.fillOval( 980, 200, 3,3);
				ginfo.g.fillOval(1040, 360, 3,3);
				ginfo.g.fillOval(1180, 220, 3,3);
					
				// suba 0 and 1 draw the same reticle twice, the second shifted 386 px right and
				// 240 px down.
				for(int suba=0; suba<2; suba++ ){
					ginfo.g.setColor(new Color(0.0f, 0.3f, 1.0f, 0.2f));
					ginfo.g.drawOval( 852+suba*386, 84+suba*240, 46,46);
					ginfo.g.setColor(new Color(0.1f, 0.5f, 1.0f, 0.3f));
					ginfo.g.drawOval( 851+suba*386, 83+suba*240, 48,48);
					ginfo.g.setColor(new Color(0.35f, 0.750f, 1.0f, 0.5f));
					ginfo.g.drawOval( 850+suba*386, 82+suba*240, 50,50);
					ginfo.g.setColor(new Color(0.2f, 0.6f, 1.0f, 0.4f));
					ginfo.g.drawLine( 875+suba*386, 62+suba*240,875+suba*386,152+suba*240);//油圧
					ginfo.g.drawLine( 830+suba*386,107+suba*240,920+suba*386,107+suba*240);
					ginfo.g.setColor(new Color(0.3f, 0.7f, 1.0f, 0.5f));
					ginfo.g.drawLine( 875+suba*386, 78+suba*240,875+suba*386,136+suba*240);//照準
					ginfo.g.drawLine( 846+suba*386,107+suba*240,904+suba*386,107+suba*240);
					ginfo.g.setColor(new Color(0.1f, 0.4f, 1.0f, 0.2f));//制御部分２
					ginfo.g.fillOval( 862+suba*386,  94+suba*240, 26,26);
					ginfo.g.setColor(new Color(0.2f, 0.6f, 1.0f, 0.4f));//制御部分１
					ginfo.g.fillOval( 868+suba*386, 100+suba*240, 14,14);
					ginfo.g.setColor(new Color(0.4f, 0.850f, 1.0f, 0.9f));//制御部分４
					ginfo.g.fillOval( 872+suba*386, 104+suba*240,  6, 6);
					ginfo.g.setColor(new Color(0.0f, 0.0f, 1.0f, 0.04f));
					ginfo.g.fillOval( 810+suba*386, 42+suba*240, 130,130);
				}
				//ボクダーン(GAME CLEAR)
				ginfo.g.setColor(new Color(0.0f, 0.3f, 1.0f, 0.2f));
				ginfo.g.drawOval(1053,85, 94, 94);
				ginfo.g.setColor(new Color(0.1f, 0.5f, 1.0f, 0.3f));
				ginfo.g.drawOval(1052,84, 96, 96);
				ginfo.g.drawOval(1051,83, 98, 98);
				ginfo.g.drawOval(1049,81,102,102);
				ginfo.g.setColor(new Color(0.4f, 0.8f, 1.0f, 0.5f));
				ginfo.g.drawOval(1050,82,100,100);
				ginfo.g.setColor(new Color(0.2f, 0.6f, 1.0f, 0.4f));
				ginfo.g.drawLine(1100, 32,1100,232);//油圧
				ginfo.g.drawLine(1000,132,1200,132);
				ginfo.g.setColor(new Color(0.3f, 0.7f, 1.0f, 0.5f));
				ginfo.g.drawLine(1100, 72,1100,192);//照準
				ginfo.g.drawLine(1040,132,1160,132);
				ginfo.g.drawLine(1099,121,1099,143);
				ginfo.g.drawLine(1089,131,1111,131);
				ginfo.g.drawLine(1101,121,1101,143);
				ginfo.g.drawLine(1089,133,1111,133);
				ginfo.g.setColor(new Color(0.1f, 0.4f, 1.0f, 0.2f));//制御部分２
				ginfo.g.fillOval(1080,  112, 40,40);
				ginfo.g.setColor(new Color(0.2f, 0.6f, 1.0f, 0.4f));//制御部分１
				ginfo.g.fillOval(1090,  122, 20,20);
				ginfo.g.setColor(new Color(0.4f, 0.850f, 1.0f, 0.9f));//制御部分４
				ginfo.g.fillOval(1095,  127, 10,10);

				//月
				ginfo.g.setColor(new Color(0.0f, 0.0f, 1.0f, 0.05f));
				ginfo.g.fillOval( 950, -18, 300,300);
				
				//太陽
				int sun_y = (int)((ginfo.currenttime - starttime-5200)*0.01);

				// sun_y rises 1 px per 100 ms past 5200: at 15200 ms it is 100 and the sun's top
				// is at y 300; the glows placed at minus sun_y rise with it.
				ginfo.g.setColor(new Color(1.0f, 1.0f, 1.0f, 1f));//白太陽
				ginfo.g.fillOval( 200, 400-sun_y, 150,150);
				
				//地球4
				ginfo.g.setColor(new Color(0.0f, 0.0f, 0.1f, 0.06f));
				ginfo.g.fillOval( -1950, 150, 4300,4300);
				
				//地球3
				ginfo.g.setColor(new Color(0.0f, 0.0f, 0.2f, 0.1f));
				ginfo.g.fillOval( -1850, 250, 4100,4100);
				
				//地球2
				ginfo.g.setColor(new Color(0.0f, 0.05f, 0.5f, 0.2f));
				ginfo.g.fillOval( -1810, 290, 4020,4020);
				
				//地球の光1
				ginfo.g.setColor(new Color(1.0f, 1.0f, 0.7f, 0.03f));
				ginfo.g.fillOval( -50, 150-sun_y, 650,650);
				
				//地球の光2
				ginfo.g.setColor(new Color(1.0f, 1.0f, 0.7f, 0.1f));
				ginfo.g.fillOval( 150, 350-sun_y, 250,250);
				
				//地球1
				ginfo.g.setColor(new Color(0.0f, 0.12f, 0.6f, 0.9f));
				ginfo.g.fillOval( -1800, 300, 4000,4000);
				
				//地球の影1
				ginfo.g.setColor(new Color(1.0f, 1.0f, 0.7f, 0.3f));
				ginfo.g.fillOval( -1800, 460-sun_y, 4000,4000);
				
				//地球の電気
				ginfo.g.setColor(new Color(0.0f, 0.9f, 1.0f, 1f));
				ginfo.g.fillOval( -1780, 320, 3960,3960);
				
				
				// Black bands over the top 60 and bottom 34 rows keep the scene out of the text
				// areas.
				ginfo.g.setColor(new Color(0.0f, 0.0f, 0.0f, 1f));
				ginfo.g.fillRect(0, 0, 1280, 60);
				ginfo.g.fillRect(0, 366, 1280, 34);
				ginfo.g.setColor(Color.BLUE);
				ginfo.g.setFont(mfont);
				ginfo.g.drawString("SCORE: "+p_score,371, 389);
				ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,641, 389);
				ginfo.g.setColor(Color.CYAN);
				ginfo.g.drawString("SCORE: "+p_score,370, 388);
				ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,640, 388);
				//--------------------------自機描画--------------------------
				ginfo.g.setColor(Color.WHITE);
				// The ship crosses at fixed y 180 from x 0 at 0.08 px per ms past 5200, reaching x
				// 1280 at 21200 ms.
				for(int poly_j=0; poly_j<6; poly_j++ ){
					jiki_a.xpoints[poly_j] = (int)((ginfo.currenttime - starttime-5200)*0.08+jiki_a_x[poly_j]);
					jiki_a.ypoints[poly_j] = 180+jiki_a_y[poly_j];
				}
				ginfo.g.fill(jiki_a);
				for(int poly_j=0; poly_j<4; poly_j++ ){
					jiki_c.xpoints[poly_j] = (int)((ginfo.currenttime - starttime-5200)*0.08+jiki_c_x[poly_j]);
					jiki_c.ypoints[poly_j] = 180+jiki_c_y[poly_j];
				}
				ginfo.g.fill(jiki_c);
				for(int poly_j=0; poly_j<4; poly_j++ ){
					jiki_d.xpoints[poly_j] = (int)((ginfo.currenttime - starttime-5200)*0.08+jiki_d_x[poly_j]);
					jiki_d.ypoints[poly_j] = 180+jiki_d_y[poly_j];
				}
				ginfo.g.fill(jiki_d);
				
				ginfo.g.setColor(new Color(0.0f, 0.5f, 1.0f, 1.0f));
				for(int poly_j=0; poly_j<8; poly_j++ ){
					jiki_b.xpoints[poly_j] = (int)((ginfo.currenttime - starttime-5200)*0.08+jiki_b_x[poly_j]);
					jiki_b.ypoints[poly_j] = 180+jiki_b_y[poly_j];
				}
				ginfo.g.fill(jiki_b);
				//------------------------------------------------------------
				ginfo.g.setFont(mfont);
				ginfo.g.setColor(Color.BLUE);
				// Drawn blue at two offsets and green between them; the three strings are equal,
				// so the three measured widths match.
				String str1 = "  Ｆ ｉ ｎ ａ ｌ      ｚ ｏ ｎ ｅ      ｉ ｓ       ｏ ｖ ｅ ｒ  …  Ｅｎｄｉｎｇ  Ａ";
					FontMetrics fm1 = ginfo.g.getFontMetrics() ; 
					int strw1 = fm1.stringWidth(str1)/2 ;
				ginfo.g.drawString(str1,(640-strw1), 57);
				
				String str2 = "  Ｆ ｉ ｎ ａ ｌ      ｚ ｏ ｎ ｅ      ｉ ｓ       ｏ ｖ ｅ ｒ  …  Ｅｎｄｉｎｇ  Ａ";
					FontMetrics fm2 = ginfo.g.getFontMetrics() ; 
					int strw2 = fm2.stringWidth(str2)/2 ;
				ginfo.g.drawString(str1,(638-strw2),55);
				ginfo.g.setColor(Color.GREEN);
				
				String str3 = "  Ｆ ｉ ｎ ａ ｌ      ｚ ｏ ｎ ｅ      ｉ ｓ       ｏ ｖ ｅ ｒ  …  Ｅｎｄｉｎｇ  Ａ";
					FontMetrics fm3 = ginfo.g.getFontMetrics() ; 
					int strw3 = fm3.stringWidth(str3)/2 ;
				ginfo.g.drawString(str1,(639-strw3),56);
				
				// Fade in from black over 5200 to 7100 ms: alpha 1 - (elapsed - 5200)*0.0005
				// clamped, 0.9 until 5400 ms and 0.1 from 7000 ms.
				if(ginfo.currenttime - starttime > 5200 && ginfo.currenttime - starttime < 7100){//フェードアウト
					float end_l_alfa = 1-((ginfo.currenttime - starttime-5200)*0.0005f);
						  if(end_l_alfa>0.9f){
							  end_l_alfa = 0.9f;
						  }else if(end_l_alfa<0.1f){
							  end_l_alfa = 0.1f;
						  }
					ginfo.g.setColor(new Color(0.0f, 0.0f, 0.0f, end_l_alfa));
					ginfo.g.fill(end_l);
				
				}
				//ToDayHiScore
				ginfo.g.setColor(Color.BLUE);
				ginfo.g.setFont(mfont);
				ginfo.g.drawString("SCORE: "+p_score,371, 389);
				ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,641, 389);
				ginfo.g.setColor(Color.CYAN);
				ginfo.g.drawString("SCORE: "+p_score,370, 388);
				ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,640, 388);
				//おわり
				if( ginfo.currenttime - starttime > 19500 && ginfo.currenttime - starttime < 21400 ){//ホワイトフェードイン永遠の終わり
					// White fade from 19500 ms: alpha (elapsed - 19500)*0.0005 clamped, reaching
					// 0.9 at 21300 ms.
					float end_l_alfa = 0+((ginfo.currenttime - starttime-19500)*0.0005f);
						  if(end_l_alfa>0.9f){
							  end_l_alfa = 0.9f;
						  }else if(end_l_alfa<0.1f){
							  end_l_alfa = 0.1f;
						  }
					ginfo.g.setColor(new Color(1.0f, 1.0f, 1.0f, end_l_alfa));
					ginfo.g.fill(end_l);
					
				}if(ginfo.currenttime - starttime >= 21400 && ginfo.currenttime - starttime < 23300 ){
					// A separate if, not an else: from 21400 ms the screen is solid white, and the
					// next block lays a black fade over it, reaching 0.9 at 23200 ms.
					ginfo.g.setColor(Color.WHITE);
					ginfo.g.fill(end_l);
					
				}
				if( ginfo.currenttime - starttime > 21400 && ginfo.currenttime - starttime < 23300 ){//ホワイトフェードイン永遠の終わり
					float end_l_alfa = 0+((ginfo.currenttime - starttime-21400)*0.0005f);
					      if(end_l_alfa>0.9f){
							  end_l_alfa = 0.9f;
					      }else if(end_l_alfa<0.1f){
					    	  end_l_alfa = 0.1f;
					      }
					ginfo.g.setColor(new Color(0.0f, 0.0f, 0.0f, end_l_alfa));
					ginfo.g.fill(end_l);
				}
				}else if(ginfo.currenttime - starttime > 5200 && stagenum > 1 && bunki > p_score){//損失
					//ＧＬＯＳＳ演出
					//エンドロール背景
					ginfo.g.setColor(new Color(0.0f, 0.0f, 0.0f, 1f));
					// Second ending: third stage and p_score below bunki; it has no upper time
					// bound and ends only on keystate[6] after 23300 ms.
					ginfo.g.fillRect(0, 0, 1280, 400);
					haikeipool.newHaikei_U(0, 0);
					  
					// One object enters from the left edge and one from the right, each at most
					// once per 400 ms, timed by the stored spawn times.
					if( ginfo.currenttime - lasthaike_a > 400 ){
						// Math.random()*57 truncates to 0..56, plus 13 gives 13..69, and times 5
						// places it at y 65..345, between the bands at 60 and 366.
						int kan_a = (int)(Math.random( )*57)+13;
						kantaipool.newKantai(-100, kan_a*5);
						lasthaike_a = ginfo.currenttime;
					}	
					if( ginfo.currenttime - lasthaike_b > 400 ){
						int kan_b = (int)(Math.random( )*57)+13;
						kantaipool.newKantai_T(1380, kan_b*5);
						lasthaike_b = ginfo.currenttime;
					}	
								
					// Hit test first, then background, then objects, so the objects paint over the
					// background; the bands and text after them cover both.
					kantaipool.hitTestKantai();
					haikeipool.drawHaikei(ginfo);
					kantaipool.drawKantai(ginfo);
					
					ginfo.g.setColor(new Color(0.0f, 0.0f, 0.0f, 1f));
					ginfo.g.fillRect(0, 0, 1280, 60);
					ginfo.g.fillRect(0, 366, 1280, 34);
					ginfo.g.setColor(Color.BLUE);
					ginfo.g.setFont(mfont);
					ginfo.g.drawString("SCORE: "+p_score,371, 389);
					ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,641, 389);
					ginfo.g.setColor(Color.CYAN);
					ginfo.g.drawString("SCORE: "+p_score,370, 388);
					ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,640, 388);
						
					// Either keystate[4] or the latch shows both Loss figures, and setting the
					// latch keeps them up on later frames.
					if(ginfo.keystate[4] || sonsitu == true){
						ginfo.g.setColor(Color.CYAN);
						ginfo.g.setFont(lfont);
						ginfo.g.drawString("Loss: "+d_score,20, 389);//プレイヤーの損失
						ginfo.g.setColor(Color.RED);
						ginfo.g.drawString("Loss: "+t_score,920, 64);//敵ミス
						sonsitu = true;	
					}
					if(sonsitu == true && ginfo.keystate[5]){//Ｄキー
						sonsitu = false;
					}
						
					// The exit prompt and keystate[6] only work after 23300 ms, the time at which
					// the first ending stops drawing.
					if( ginfo.currenttime - starttime>23300 ){
						ginfo.g.setFont(mfont);
						ginfo.g.setColor(Color.BLUE);
						ginfo.g.drawString("Ｅｘｉｔ… [ Ｗ ] key", 1000,  389);
						ginfo.g.drawString("Ｅｘｉｔ… [ Ｗ ] key", 998,  387);
						ginfo.g.setColor(Color.GREEN);
						ginfo.g.drawString("Ｅｘｉｔ… [ Ｗ ] key", 999,  388);
					}
						
					if( ginfo.currenttime - starttime>23300 ){
						if(ginfo.keystate[6]){
							current = title;
						}
					}
					
					
					ginfo.g.setFont(mfont);
					ginfo.g.setColor(Color.BLUE);
					ginfo.g.drawString("Ｆ ｉ ｎ ａ ｌ     ｚ ｏ ｎ ｅ     ｉ ｓ      ｏ ｖ ｅ ｒ … Ｅｎｄｉｎｇ  Ｂ",40,  57);
					ginfo.g.drawString("Ｆ ｉ ｎ ａ ｌ     ｚ ｏ ｎ ｅ     ｉ ｓ      ｏ ｖ ｅ ｒ … Ｅｎｄｉｎｇ  Ｂ",38,  55);
					ginfo.g.setColor(Color.GREEN);
					ginfo.g.drawString("Ｆ ｉ ｎ ａ ｌ     ｚ ｏ ｎ ｅ     ｉ ｓ      ｏ ｖ ｅ ｒ … Ｅｎｄｉｎｇ  Ｂ",39,  56);
					// The same fade-in from black as the first ending.
					if(ginfo.currenttime - starttime > 5200 && ginfo.currenttime - starttime < 7100){//フェードアウト
						float end_l_alfa = 1-((ginfo.currenttime - starttime-5200)*0.0005f);
						if(end_l_alfa>0.9f){
						end_l_alfa = 0.9f;
						}else if(end_l_alfa<0.1f){
						end_l_alfa = 0.1f;
						}
					ginfo.g.setColor(new Color(0.0f, 0.0f, 0.0f, end_l_alfa));
					ginfo.g.fill(end_l);
				
					}
					//ToDayHiScore
					ginfo.g.setColor(Color.BLUE);
					ginfo.g.setFont(mfont);
					ginfo.g.drawString("SCORE: "+p_score,371, 389);
					ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,641, 389);
					ginfo.g.setColor(Color.CYAN);
					ginfo.g.drawString("SCORE: "+p_score,370, 388);
					ginfo.g.drawString("TODAY'S HI-SCORE: "+hi_score,640, 388);
				}
			}
				//以上損失		
			//シーンフェードアウト
			if(ginfo.currenttime - starttime > 7900){
				stagenum++;
				if(stagenum >= stagelist.size()){
					if( hi_score < p_score ){//ハイスコア登録
						hi_score = p_score;
					}
					// The first ending returns to the title by itself at 23290 ms, just before its
					// drawing stops; the second ending waits for keystate[6].
					if( ginfo.currenttime - starttime>=23290 && bunki <= p_score){
						current = title;//タイトルに戻る
					}
				}else{
					// Only the stage changes and the score carries over; stage.init prepares the
					// new stage before the main screen draws it.
					current = main;//ステージ更新
					stage = stagelist.get(stagenum);
					stage.init(ginfo);
						
				}
			}	
		}
	}
	

}
