/*
 * Opens a fixed 1280×400 window with a two-buffer strategy and drives the game from a timer task.
 * Each tick measures the elapsed time, clears the back buffer, hands a shared GraphicsInfo to the
 * current display's show, then flips the buffers. Frame pacing uses 16.16 fixed-point milliseconds
 * to aim at 52 frames per second, and feeds measured oversleep back into the next sleep. Key and
 * mouse-button listeners write into the same GraphicsInfo arrays that rendering reads, while
 * pointer motion goes to the static MOUSE_STATE coordinates.
 */
package lorlavel;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferStrategy;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;

public class AstroShooting2nd{
	JFrame mainwindow;
	BufferStrategy strategy;
//===============================================================
	public static void main(String[] args) {
		AstroShooting2nd ast = new AstroShooting2nd();
		ast.start();
	}
//===============================================================
	// 本編ゲーム画面オブジェクト生成
	MyGameDisplay display = new MyGameDisplay();
//===============================================================
	AstroShooting2nd(){
		mainwindow = new JFrame(" シューティング レイズ ２(v1.10)　　め ざ せ １００万点 ！！");
		mainwindow.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		mainwindow.setSize(1280,400);
		mainwindow.setLocationRelativeTo(null);
		// The frame must be visible, and so displayable, before createBufferStrategy is called, or
		// AWT throws IllegalStateException.
		mainwindow.setVisible(true);
		mainwindow.setResizable(false);
		mainwindow.setIgnoreRepaint(true);
		mainwindow.createBufferStrategy(2);
		strategy = mainwindow.getBufferStrategy();

		// キーリスナー登録
		mainwindow.addKeyListener(new MyKeyAdapter());
		// マウスリスナー登録
		mainwindow.addMouseListener(new MyMouseAdapter());
		mainwindow.addMouseMotionListener(new MyMouseMotionAdapter());
	}

//===============================================================
//
	// 呼び出しメソッド
	void start(){

		// タイマー起動 （１）

		Timer t = new Timer();
		// Timer runs every execution on its one thread, so a tick never overlaps the previous
		// run().
		t.schedule( new RenderTask() , 0, 20 );

	}

	public static double wait_cont = 1.0;

//===============================================================
//
	long lasttime = System.currentTimeMillis(); // 現在時間測定用
	GraphicsInfo ginfo = new GraphicsInfo();    // 描画画面ハンドル

	void render(){

		long time = System.currentTimeMillis();

		ginfo.frametime = (time - lasttime)*0.001; // 前回描画からの経過時間を調べる

		// １コマの経過時間が0.03秒以上のとき、その倍率を wait_cont に入れ、
		// 経過時間は0.03秒に抑える

		if( ginfo.frametime >= 0.03 ) {
			// A 45 ms gap gives frametime 0.045, so wait_cont becomes 1.5 and frametime is held at
			// 0.03; movement scaled by frametime never advances more than 30 ms worth in one
			// frame.
			wait_cont = (ginfo.frametime)/0.03;
			ginfo.frametime = 0.03;
		} else {
			wait_cont = 1.0;
		}

		lasttime = time;

		ginfo.currenttime = time;

		// g = バックバッファ
		Graphics2D g = (Graphics2D)strategy.getDrawGraphics();

		// 全面 初期化する
		g.setBackground(Color.black);
		g.clearRect(0,0,mainwindow.getWidth(),mainwindow.getHeight());

		ginfo.g = g;

		// Everything drawn this frame comes from the current display's show, which receives ginfo
		// holding the fresh Graphics2D and timing.
		display.getCurrentDisplay().show(ginfo);

		g.dispose();

		// 描画
		strategy.show();

	}


//================================================================
//  タイマーメソッド
//================================================================

	long error = 0;
	int fps = 52;
	/**
	 * Times are kept in 16.16 fixed point (milliseconds shifted left 16) so sub-millisecond
	 * remainders survive: 65536000/52 = 1260307, about 19.23 ms per frame.
	 */
	long idealSleep = (1000 << 16)/fps;
	long oldTime,newTime = (System.currentTimeMillis() << 16);

	class RenderTask extends TimerTask{
	    public void run(){

	    	oldTime = newTime;
			render(); // 描画メソッド呼び出し

			newTime = (System.currentTimeMillis() << 16);

			//割り込み開始までの時間を計算
			long sleepTime = idealSleep - (newTime - oldTime) - error;

			//測定誤差より時間が短ければsleepTimeを最小値に
			if(sleepTime < 0x20000){
				// 0x20000 is 2 ms in this fixed-point form, so each tick sleeps at least 2 ms even
				// when rendering overran the frame budget.
				sleepTime = 0x20000;
			}

			oldTime = newTime;

			//割り込み間隔を調節
			try{Thread.sleep(sleepTime >> 16);}
			catch(InterruptedException e){e.printStackTrace();};

			// Example: with 5 ms of rendering and zero error, sleepTime is 1260307 − 327680 =
			// 932627, so Thread.sleep gets 14 ms; if 15 ms actually pass, error = 983040 − 932627
			// = 50413 (about 0.77 ms), which shortens the next sleep.
			newTime = (System.currentTimeMillis() << 16);

			//割り込み開始からの時間を計算して測定誤差を計算
			error = newTime - oldTime - sleepTime;


	    }
	}

//================================================================
//  ＫＥＹ
//================================================================
	class MyKeyAdapter extends KeyAdapter{

		public void keyPressed(KeyEvent e){
			setValue(e.getKeyCode(), true);
		}
		public void keyReleased(KeyEvent e){
			setValue(e.getKeyCode(), false);
		}
		/**
		 * Unlisted key codes fall through the switch and change nothing.
		 */
		private void setValue(int keycode,boolean pressed){
			boolean[] keystate=ginfo.keystate;
			switch(keycode){
			case KeyEvent.VK_LEFT:keystate[0]=pressed;	break;//←
			case KeyEvent.VK_RIGHT:keystate[1]=pressed;	break;//→
			case KeyEvent.VK_UP:keystate[2]=pressed;	break;//↑
			case KeyEvent.VK_DOWN:keystate[3]=pressed;	break;//↓
			case KeyEvent.VK_A:keystate[4]=pressed;		break;// no2 左
			case KeyEvent.VK_D:keystate[5]=pressed;		break;// no2 右
			case KeyEvent.VK_W:keystate[6]=pressed;		break;// no2 上
			case KeyEvent.VK_S:keystate[7]=pressed;		break;// no2 下
			case KeyEvent.VK_SPACE:keystate[8]=pressed;	break;// no2 発射
			}
		}
	}

//================================================================
//  Mouse
//================================================================
	class MyMouseAdapter extends MouseAdapter{
	    public void mousePressed(MouseEvent me){
	    	setValue(me.getButton(), true);
	    }
	    public void mouseReleased(MouseEvent me){
	    	setValue(me.getButton(), false);
	    }
	    private void setValue(int m_button,boolean pressed){
	    	boolean[] mousestate=ginfo.mousestate;
			switch(m_button){
			case MouseEvent.BUTTON1:mousestate[0]=pressed;	break;//左
			case MouseEvent.BUTTON3:mousestate[1]=pressed;	break;//右
			}
		}
	}

	class MyMouseMotionAdapter extends MouseAdapter{

		public void mouseDragged(MouseEvent me){
			MOUSE_STATE.MOUSE_X = me.getX();
			MOUSE_STATE.MOUSE_Y = me.getY();
	    }

		public void mouseMoved(MouseEvent me){
			MOUSE_STATE.MOUSE_X = me.getX();
			MOUSE_STATE.MOUSE_Y = me.getY();
	    }

	}

}
