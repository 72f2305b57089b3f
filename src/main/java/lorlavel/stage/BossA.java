/*
 * Runs a boss enemy that descends onto the screen, then cycles through a fixed loop of attack
 * patterns while drawing its body, aura, approach banners and life meter. The constructor links
 * Pattern objects into a chain whose tail points back to the second entry, so the entry pattern
 * plays once and the rest repeat. Each call to draw renders the boss, then advances or switches
 * the current pattern, then hands off to GameChara.draw. init must run before the boss appears:
 * life starts at zero, and draw skips everything else while life is below one. Several patterns
 * share last_gusu, so their even-spread shots keep one common cadence.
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
import lorlavel.shooters.EvenShooter;
import lorlavel.shooters.JougeShooter;
import lorlavel.shooters.JougeShooter_R;
import lorlavel.shooters.JumpingShooter;
import lorlavel.shooters.JumpingShooter_H;
import lorlavel.shooters.JumpingShooter_L;
import lorlavel.shooters.OddShooter;
import lorlavel.shooters.SoukouShooter;
import lorlavel.shooters.TargetShooter;
import lorlavel.shooters.TwinShooter_M;
import lorlavel.supers.BeepBox;
import lorlavel.supers.Effect;
import lorlavel.supers.GameChara;
import lorlavel.supers.Pattern;
import lorlavel.supers.Stage;

public class BossA extends GameChara {
	/**
	 * Pattern chain in play order; index 0 is the entry descent and index 1 is where the loop
	 * restarts.
	 */
	private ArrayList<Pattern> patternlist=new ArrayList<Pattern>();
	/**
	 * Pattern currently driving movement and fire; draw steps it and replaces it with getNext()
	 * once isFinished reports true.
	 */
	private Pattern curpat;
		
	/**
	 * Stays 0 until init sets 280; draw treats any value below 1 as defeated and then draws only
	 * through GameChara.draw. The meter shows 3 pixels per point.
	 */
	public int life=0; 
	
	/**
	 * Time of the last EvenShooter shot, shared by PatternA2, PatternA4 and PatternBasicShoot_B,
	 * so the 2000-unit spacing carries over when one of them hands over to another.
	 */
	private long last_gusu=0;
		
	public BossA() {
		curpat=new PatternA1();

		patternlist.add(curpat);
		
		//以降のPatternはpatternlist_addlast(new Pattern())で後ろに追加
		patternlist_addlast(new PatternBasicShoot_A(2000));
		patternlist_addlast(new PatternA2(3000));
		patternlist_addlast(new PatternBasicShoot_B(400));
		patternlist_addlast(new PatternA3(3000));
		patternlist_addlast(new PatternBasicShoot_B(400));
		patternlist_addlast(new PatternA6(3500));
		patternlist_addlast(new PatternBasicShoot_B(400));
		patternlist_addlast(new PatternA4(3000));
		patternlist_addlast(new PatternBasicShoot_B(400));
		patternlist_addlast(new PatternA5(3000));
		patternlist_addlast(new PatternBasicShoot_B(400));
		patternlist_addlast(new PatternA6(3500));

		//最後のパターンの次は2番目のパターンに戻ってループ
		int last=patternlist.size();
		// With 13 entries this links index 12 (the second PatternA6) back to PatternBasicShoot_A
		// at index 1, so PatternA1 runs only after init.
		patternlist.get(last-1).setNext(patternlist.get(1));

		this.size=20;
	}

	/**
	 * Links the current tail to the new pattern before appending it, so the chain order matches
	 * the list order; it needs at least one entry already present, which the constructor provides
	 * by adding PatternA1 first.
	 */
	void patternlist_addlast(Pattern pattern) {
		int dannmasize=patternlist.size();
		patternlist.get(dannmasize-1).setNext(pattern);
		patternlist.add(pattern);
	}
	
	/**
	 * Restarts the fight from the entry pattern with full life; starting from index 0 replays the
	 * descent rather than resuming the loop.
	 */
	public void init() {
		this.curpat=patternlist.get(0);
		this.life=280;
	}
		
	/**
	 * Upper quadrilateral outline as offsets from position, reaching 160 above the centre.
	 */
	int  poly_ea_x[]= {-30, -10, +30, -30};
	int  poly_ea_y[]= {-160, -160, -26, -26};
	Polygon poly_ea=new Polygon(poly_ea_x, poly_ea_y, 4);

	/**
	 * Mirror of the upper outline, reaching 160 below the centre.
	 */
	int  poly_eb_x[]= {-30, -10, +30, -30};
	int  poly_eb_y[]= {160, 160, 26, 26};
	Polygon poly_eb=new Polygon(poly_eb_x, poly_eb_y, 4);

	/**
	 * Nine-point hull outline; its y offsets are filled in by data_init.
	 */
	int  poly_ec_x[]= {-40, -24, +4, -24, -40, -40, -25, -25, -40};
	int  poly_ec_y[];
	Polygon poly_ec;
		
	/**
	 * Two crossed lines per hub form each spinning rotor; puro1, puro2 and puro3 hold the offsets
	 * 0, +length and -length along a blade.
	 */
	Line2D.Double puropera_a;
	Line2D.Double puropera_b;
	Line2D.Double puropera_c;
	Line2D.Double puropera_d;
	double puro1, puro2, puro3;

	/**
	 * Solid core disc and a pulsing outer disc, both repositioned each frame.
	 */
	Ellipse2D.Double auraelli_a;
	Ellipse2D.Double auraelli_b;
	
	/**
	 * Pink and red strokes of the life bar plus its gray frame; the bar grows leftward from
	 * x=1148.
	 */
	Line2D.Double lifemeter_a;
	Line2D.Double lifemeter_b;
	Rectangle2D.Double lifemeter_c;

	private Font ssfont;
	private Font sfont;	
	private Font mfont;
	private Font lfont;

	private BeepBox b_box;

	{
	// Instance initializers run in textual order, so this runs after the polygons above are built
	// but before the constructor body.
	data_init();
	}
	
	
	private void data_init() {
		// Index 2 is left at its array default of 0, which puts the nose point (+4, 0) on the
		// centre line.
		poly_ec_y=new int[9];
		poly_ec_y[0]=-100;
		poly_ec_y[1]=-100;
		poly_ec_y[3]=+100;
		poly_ec_y[4]=+100;
		poly_ec_y[5]=+40;
		poly_ec_y[6]=+40;
		poly_ec_y[7]=-40;
		poly_ec_y[8]=-40;
		poly_ec=new Polygon(	poly_ec_x, poly_ec_y, 9	);

		puropera_a=new Line2D.Double(0.0, 0.0, 64.0, 0.0);
		puropera_b=new Line2D.Double(0.0, 0.0, 0.0, 64.0);
		puropera_c=new Line2D.Double(0.0, 0.0, 64.0, 0.0);
		puropera_d=new Line2D.Double(0.0, 0.0, 0.0, 64.0);
		puro1=puro2=puro3=0.0;

		auraelli_a=new Ellipse2D.Double(	0, 0, 40, 40	);
		auraelli_b=new Ellipse2D.Double(	0, 0, 40, 40	);

		// Both start as zero-length lines at x=1148; draw moves only x2, so the length tracks
		// life.
		lifemeter_a=new Line2D.Double(	1148, 41, 1148, 41	);
		lifemeter_b=new Line2D.Double(	1148, 42, 1148, 42	);
		// The frame spans x 30 to 1150, wide enough for 280 life × 3 = 840 pixels (x2 down to
		// 308).
		lifemeter_c=new Rectangle2D.Double(	30, 39, 1120, 5	);

		ssfont=new Font("Serif", Font.BOLD, 20);
		sfont=new Font("Serif", Font.BOLD, 24);
		mfont=new Font("SansSerif", Font.BOLD, 50);
		lfont=new Font("SansSerif", Font.BOLD, 80);

		b_box=new BeepBox();
	}
	
	
	
	
	public GameChara draw(GraphicsInfo ginfo, Stage stage) {
		// Defeated or not yet initialised: all boss drawing and pattern stepping is skipped.
		if(this.life<1) {
			return super.draw(ginfo, stage);
		}
		
		/*ボスらしい外見 start*/
		if(this.curpat==this.patternlist.get(0)) {

			// During the entry pattern every coordinate, position included, is multiplied by
			// (y-10)/200, so the boss grows and slides in as it descends. At y=210 the factor is
			// 1.0, matching the else branch; at y=110 it is 0.5, which halves the 160 offset to
			// 80.
			ginfo.g.setColor(Color.YELLOW);
			for(int pa=0; pa<4; pa++) {
				poly_ea.xpoints[pa]= (int)((position.x+poly_ea_x[pa])*((position.y-10)/200.0) );
				poly_ea.ypoints[pa]= (int)((position.y+poly_ea_y[pa])*((position.y-10)/200.0) );
			}
			ginfo.g.draw(poly_ea);
			for(int pb=0; pb<4; pb++) {
				poly_eb.xpoints[pb]= (int)((position.x+poly_eb_x[pb])*((position.y-10)/200.0) );
				poly_eb.ypoints[pb]= (int)((position.y+poly_eb_y[pb])*((position.y-10)/200.0) );
			}
			ginfo.g.draw(poly_eb);
			for(int pc=0; pc<9; pc++) {
				poly_ec.xpoints[pc]= (int)((position.x+poly_ec_x[pc])*((position.y-10)/200.0) );
				poly_ec.ypoints[pc]= (int)((position.y+poly_ec_y[pc])*((position.y-10)/200.0) );
			}
			ginfo.g.draw(poly_ec);
			
			// Rotor angle from Effect.linear over an 800 period, spanning 0 to 2π.
			double puro=Effect.linear(ginfo, 800, 0.0, 2*Math.PI);
			this.puro1=0.0;
			// Blade half-length scales by the same factor, giving 64 at y=210.
			this.puro2=64.0*((position.y-10)/200.0);
			this.puro3=-64.0*((position.y-10)/200.0);
			
			
			// Each endpoint is a blade point rotated by -puro about the upper hub at (x-15,
			// y-114). Line a runs along the rotated vertical and line b along the rotated
			// horizontal, forming a cross.
			puropera_a.x1=(position.x-15.0)*((position.y-10)/200.0) +Math.cos(-puro)*puro1   -Math.sin(-puro)*puro3;
			puropera_a.y1=(position.y-114.0)*((position.y-10)/200.0) +Math.sin(-puro)*puro1   +Math.cos(-puro)*puro3;
			puropera_a.x2=(position.x-15.0)*((position.y-10)/200.0) +Math.cos(-puro)*puro1   -Math.sin(-puro)*puro2;
			puropera_a.y2=(position.y-114.0)*((position.y-10)/200.0) +Math.sin(-puro)*puro1   +Math.cos(-puro)*puro2;
			ginfo.g.draw(puropera_a);
			puropera_b.x1=(position.x-15.0)*((position.y-10)/200.0) +Math.cos(-puro)*puro2   -Math.sin(-puro)*puro1;
			puropera_b.y1=(position.y-114.0)*((position.y-10)/200.0) +Math.sin(-puro)*puro2   +Math.cos(-puro)*puro1;
			puropera_b.x2=(position.x-15.0)*((position.y-10)/200.0) +Math.cos(-puro)*puro3   -Math.sin(-puro)*puro1;
			puropera_b.y2=(position.y-114.0)*((position.y-10)/200.0) +Math.sin(-puro)*puro3   +Math.cos(-puro)*puro1;
			ginfo.g.draw(puropera_b);

			// The lower hub at (x-15, y+114) uses +puro, so the two rotors turn opposite ways.
			puropera_c.x1=(position.x-15.0)*((position.y-10)/200.0) +Math.cos(puro)*puro1   -Math.sin(puro)*puro3;
			puropera_c.y1=(position.y+114.0)*((position.y-10)/200.0) +Math.sin(puro)*puro1   +Math.cos(puro)*puro3;
			puropera_c.x2=(position.x-15.0)*((position.y-10)/200.0) +Math.cos(puro)*puro1   -Math.sin(puro)*puro2;
			puropera_c.y2=(position.y+114.0)*((position.y-10)/200.0) +Math.sin(puro)*puro1   +Math.cos(puro)*puro2;
			ginfo.g.draw(puropera_c);
			puropera_d.x1=(position.x-15.0)*((position.y-10)/200.0) +Math.cos(puro)*puro2   -Math.sin(puro)*puro1;
			puropera_d.y1=(position.y+114.0)*((position.y-10)/200.0) +Math.sin(puro)*puro2   +Math.cos(puro)*puro1;
			puropera_d.x2=(position.x-15.0)*((position.y-10)/200.0) +Math.cos(puro)*puro3   -Math.sin(puro)*puro1;
			puropera_d.y2=(position.y+114.0)*((position.y-10)/200.0) +Math.sin(puro)*puro3   +Math.cos(puro)*puro1;
			ginfo.g.draw(puropera_d);
		}else {

			// After the entry pattern, offsets are added unscaled.
			ginfo.g.setColor(Color.YELLOW);
			for(int pa=0; pa<4; pa++) {
				poly_ea.xpoints[pa]= (int)(position.x+poly_ea_x[pa]);
				poly_ea.ypoints[pa]= (int)(position.y+poly_ea_y[pa]);
			}
			ginfo.g.draw(poly_ea);
			for(int pb=0; pb<4; pb++) {
				poly_eb.xpoints[pb]= (int)(position.x+poly_eb_x[pb]);
				poly_eb.ypoints[pb]= (int)(position.y+poly_eb_y[pb]);
			}
			ginfo.g.draw(poly_eb);
			for(int pc=0; pc<9; pc++) {
				poly_ec.xpoints[pc]= (int)(position.x+poly_ec_x[pc]);
				poly_ec.ypoints[pc]= (int)(position.y+poly_ec_y[pc]);
			}
			ginfo.g.draw(poly_ec);

			
			double puro=Effect.linear(ginfo, 800, 0.0, 2*Math.PI);
			this.puro1=0.0;
			this.puro2=64.0;
			this.puro3=-64.0;
			
			
			puropera_a.x1=position.x-15.0 +Math.cos(-puro)*puro1   -Math.sin(-puro)*puro3;
			puropera_a.y1=position.y-114.0 +Math.sin(-puro)*puro1   +Math.cos(-puro)*puro3;
			puropera_a.x2=position.x-15.0 +Math.cos(-puro)*puro1   -Math.sin(-puro)*puro2;
			puropera_a.y2=position.y-114.0 +Math.sin(-puro)*puro1   +Math.cos(-puro)*puro2;
			ginfo.g.draw(puropera_a);
			puropera_b.x1=position.x-15.0 +Math.cos(-puro)*puro2   -Math.sin(-puro)*puro1;
			puropera_b.y1=position.y-114.0 +Math.sin(-puro)*puro2   +Math.cos(-puro)*puro1;
			puropera_b.x2=position.x-15.0 +Math.cos(-puro)*puro3   -Math.sin(-puro)*puro1;
			puropera_b.y2=position.y-114.0 +Math.sin(-puro)*puro3   +Math.cos(-puro)*puro1;
			ginfo.g.draw(puropera_b);


			puropera_c.x1=position.x-15.0 +Math.cos(puro)*puro1   -Math.sin(puro)*puro3;
			puropera_c.y1=position.y+114.0 +Math.sin(puro)*puro1   +Math.cos(puro)*puro3;
			puropera_c.x2=position.x-15.0 +Math.cos(puro)*puro1   -Math.sin(puro)*puro2;
			puropera_c.y2=position.y+114.0 +Math.sin(puro)*puro1   +Math.cos(puro)*puro2;
			ginfo.g.draw(puropera_c);
			puropera_d.x1=position.x-15.0 +Math.cos(puro)*puro2   -Math.sin(puro)*puro1;
			puropera_d.y1=position.y+114.0 +Math.sin(puro)*puro2   +Math.cos(puro)*puro1;
			puropera_d.x2=position.x-15.0 +Math.cos(puro)*puro3   -Math.sin(puro)*puro1;
			puropera_d.y2=position.y+114.0 +Math.sin(puro)*puro3   +Math.cos(puro)*puro1;
			ginfo.g.draw(puropera_d);
		}
		
		// A 40-wide solid core centred on position; the -20 shift converts the centre to the
		// ellipse's top-left corner.
		Color aura_c=new Color(1.0f, 0.2f, 0.2f, 1.0f);
		ginfo.g.setColor(aura_c);
		auraelli_a.x=position.x-20.0;
		auraelli_a.y=position.y-20.0;
		ginfo.g.fill(auraelli_a);
		// The outer disc widens from 30 to 100 while its alpha fades from 0.8 to 0. Both are
		// driven by Effect.linear on the same 3000 period, so size and fade stay in step.
		float aura=(float)Effect.linear(ginfo, 3000, 0.8, 0.0);
		ginfo.g.setColor(new Color(1.0f, 0.0f, 0.0f, aura));
		double aura2_w=Effect.linear(ginfo, 3000, 30, 100);
		auraelli_b.x=position.x-aura2_w/2;
		auraelli_b.y=position.y-aura2_w/2;
		auraelli_b.width=aura2_w;
		auraelli_b.height=aura2_w;
		ginfo.g.fill(auraelli_b);

		
		// Three 140-high windows with 60-high gaps make the banner blink as y climbs through
		// -1270..-730; the beeps are requested on every frame inside a window.
		if( (this.position.y<-730 && this.position.y>-870) ||
				(this.position.y<-930 && this.position.y>-1070) ||
				(this.position.y<-1130 && this.position.y>-1270)		) {
			ginfo.g.setFont(this.lfont);
			ginfo.g.setColor( new Color(1.0f, 0.2f, 0.0f, 0.8f) );
			String ta="  ＷＡＲＮＩＮＧ !!";
			FontMetrics fma=ginfo.g.getFontMetrics();
			int mojisize=fma.stringWidth(ta);
			int mojioffset=mojisize/2;
			// Centres the text on x=640 by shifting it left by half its measured width.
			ginfo.g.drawString(ta, 640-mojioffset, 230);
			try {
				this.b_box.beep01();
				this.b_box.beep09();
			} catch (LineUnavailableException e) {
				e.printStackTrace();
				// An audio failure turns sound off globally through MyGameDisplay.beep_on.
				MyGameDisplay.beep_on=0;
			}
		}
		
		
		// Shown earliest, while y climbs through -3200..-2840, in three blinking windows.
		if( (this.position.y>-3200 && this.position.y<-3100) ||
				(this.position.y>-3070 && this.position.y<-2970) ||
				(this.position.y>-2940 && this.position.y<-2840)		) {

			ginfo.g.setFont(this.sfont);
			ginfo.g.setColor( Color.BLUE );
			
			String ta=" Ｄ ｅ ｓ ｔ ｒ ｏ ｙ      ｔ ｈ ｅ ｍ       ａ ｌ ｌ   !!";
			FontMetrics fma=ginfo.g.getFontMetrics();
			int mojisize=fma.stringWidth(ta);
			int mojioffset=mojisize/2;
			ginfo.g.drawString(ta, 640-mojioffset, 220);
			
			String tb=" Ｄ ｅ ｓ ｔ ｒ ｏ ｙ      ｔ ｈ ｅ ｍ       ａ ｌ ｌ   !!";
			FontMetrics fmb=ginfo.g.getFontMetrics();
			int mojisizeb=fmb.stringWidth(tb);
			int mojioffsetb=mojisizeb/2;
			// A blue copy at (-2,-2) under a green copy at (-1,-1) gives an offset shadow; tb and
			// tc equal ta, so their widths match the string actually drawn.
			ginfo.g.drawString(ta, 638-mojioffsetb, 218);

			ginfo.g.setColor( Color.GREEN );
			String tc=" Ｄ ｅ ｓ ｔ ｒ ｏ ｙ      ｔ ｈ ｅ ｍ       ａ ｌ ｌ   !!";
			FontMetrics fmc=ginfo.g.getFontMetrics();
			int mojisizec=fmc.stringWidth(tc);
			int mojioffsetc=mojisizec/2;
			ginfo.g.drawString(ta, 639-mojioffsetc, 219);
		}
		
		
		// The countdown Three, Two, One and Let's Go follows in consecutive y windows with small
		// gaps, ending at -2500, where PatternA1's first TargetShooter window opens.
		if(this.position.y>-2785 && this.position.y<-2733) {
			ginfo.g.setFont(this.mfont);
			ginfo.g.setColor(Color.RED);
			String tb="Ｔ ｈ ｒ ｅ ｅ";
			FontMetrics fmb=ginfo.g.getFontMetrics();
			int mojisizeb=fmb.stringWidth(tb);
			int mojioffsetb=mojisizeb/2;
			ginfo.g.drawString(tb, 640-mojioffsetb, 220);
		}
		if(this.position.y>-2730 && this.position.y<-2683) {
			ginfo.g.setFont(this.mfont);
			ginfo.g.setColor(Color.YELLOW);
			String tb="Ｔ ｗ ｏ";
			FontMetrics fmb=ginfo.g.getFontMetrics();
			int mojisizeb=fmb.stringWidth(tb);
			int mojioffsetb=mojisizeb/2;
			ginfo.g.drawString(tb, 640-mojioffsetb, 220);
		}
		if(this.position.y>-2680 && this.position.y<-2633) {
			ginfo.g.setFont(this.mfont);
			ginfo.g.setColor(Color.YELLOW);
			String tb="Ｏ ｎ ｅ";
			FontMetrics fmb=ginfo.g.getFontMetrics();
			int mojisizeb=fmb.stringWidth(tb);
			int mojioffsetb=mojisizeb/2;
			ginfo.g.drawString(tb, 640-mojioffsetb, 220);
		}

		if(this.position.y>-2630 && this.position.y<-2500) {
			ginfo.g.setFont(this.mfont);

			ginfo.g.setColor(Color.GREEN);

			String ta="Ｌ ｅ ｔ'ｓ   Ｇ ｏ  ！";
			FontMetrics fma=ginfo.g.getFontMetrics();
			int mojisize=fma.stringWidth(ta);
			int mojioffset=mojisize/2;
			ginfo.g.drawString(ta, 640-mojioffset, 220);
		}


		/*ボスらしい外見 end*/
		
		if(this.curpat==null) {			
			// With no pattern left, the boss is drawn by GameChara.draw but stops moving and
			// firing, and the life meter is skipped.
			return super.draw(ginfo, stage);
		}
		
		// A finished pattern does not move on the frame it hands over; the next one gets
		// start(ginfo) and moves from the following frame.
		if(this.curpat.isFinished(ginfo)==false) {
			this.curpat.move(ginfo, stage);
		}else {
			this.curpat=this.curpat.getNext();
			if(this.curpat!=null) {
				this.curpat.start(ginfo);
			}
		}

		//ライフメーター
		ginfo.g.setColor(Color.PINK);
		// x2 = 1148 - life*3, so life 280 gives 308 and life 100 gives 848; this is drawn after
		// the pattern step.
		lifemeter_a.x2=1148-this.life*3;
		ginfo.g.draw(lifemeter_a);
		ginfo.g.setColor(Color.RED);
		lifemeter_b.x2=1148-this.life*3;
		ginfo.g.draw(lifemeter_b);
		ginfo.g.setColor(Color.GRAY);
		ginfo.g.draw(lifemeter_c);
		ginfo.g.setFont(this.ssfont);
		ginfo.g.setColor( new Color(0.9f, 0.1f, 0.0f, 0.9f) );
		ginfo.g.drawString("BOSS", 1170, 46);
		ginfo.g.drawString("LIFE", 1196, 60);
		
		
		return super.draw(ginfo, stage);
	}
	
	
	/**
	 * Entry descent: y rises by 100 × frametime until it passes 209, while stage enemies are
	 * released in y windows as well as on timers.
	 */
	class PatternA1 extends Pattern{
		private long last_zako_a=0;
		private long last_zako_b=0;
		private long last_zako_c=0;
		private long last_zako_d=0;

		public boolean isFinished(GraphicsInfo ginfo) { 
			// Paired with move's clamp to 210, so the pattern ends on the first check after
			// arrival.
			if(position.y>209) {
				return true;
			}else {
				return false;
			}
		}
		public void move(GraphicsInfo ginfo, Stage stage) {
			position.y+=100.0*ginfo.frametime;
			if(position.y>209) {
				position.y=210;
			}


			// Each timer resets only while its window is active, so a window's first shot fires as
			// soon as y enters it if the interval has already passed.
			if(ginfo.currenttime-last_zako_a>300*AstroShooting2nd.wait_cont
					)
			{
				if(position.y>-2500 && position.y<-2200) {				
					TargetShooter.singleton.shoot(ginfo, stage);
					last_zako_a=ginfo.currenttime;
				}
			}
			
			if(ginfo.currenttime-last_zako_b>1000*AstroShooting2nd.wait_cont
					)
			{
				if(position.y>-1700 && position.y<-1600) {	
					JougeShooter.singleton.shoot(ginfo, stage);
					JougeShooter_R.singleton.shoot(ginfo, stage);
					last_zako_b=ginfo.currenttime;
				}
			}			
			
			// Shares last_zako_a with the earlier TargetShooter window; the two windows don't
			// overlap.
			if(ginfo.currenttime-last_zako_a>300*AstroShooting2nd.wait_cont
					)
			{
				if(position.y>-1640 && position.y<-1320) {				
					TargetShooter.singleton.shoot(ginfo, stage);
					last_zako_a=ginfo.currenttime;
				}
			}

			// Jumping shooters fire every 100 units while y is in -2300..-1250, overlapping the
			// other windows.
			if(ginfo.currenttime-last_zako_c>100*AstroShooting2nd.wait_cont
					)
			{
				if(position.y>-2300 && position.y<-1250) {				
					JumpingShooter.singleton.shoot(ginfo, stage);
					JumpingShooter_H.singleton.shoot(ginfo, stage);
					JumpingShooter_L.singleton.shoot(ginfo, stage);
					last_zako_c=ginfo.currenttime;
				}
			}

			
			if(ginfo.currenttime-last_zako_d>400*AstroShooting2nd.wait_cont
					)
			{
				if(position.y>-3000 && position.y<-200) {				
					// About a 60% chance; the timer resets even on a miss, so at most one
					// SoukouShooter comes per 400-unit interval.
					if(Math.random()*10 < 6.0) {
						SoukouShooter.singleton.shoot(ginfo, stage);
					}
					
					last_zako_d=ginfo.currenttime;
				}
			}			
		}
	}

	/**
	 * Eases toward (960, 340) and fires even spreads; it ends once limit × wait_cont time has
	 * passed since starttime.
	 */
	class PatternA2 extends Pattern{
		PatternA2(long time){this.limit=time;}
		public boolean isFinished(GraphicsInfo ginfo) { 
			if( (ginfo.currenttime-starttime)>limit*AstroShooting2nd.wait_cont) {
				return true;
			}else {
				return false;
			}
		}
		public void move(GraphicsInfo ginfo, Stage stage) {
			// Closes 1.5 × frametime of the remaining gap each frame, so frametime 0.02 moves it
			// 3% of the way; movement slows as the boss nears the target.
			position.x+=(960-position.x)*ginfo.frametime*1.5;
			position.y+=(340-position.y)*ginfo.frametime*1.5;
			if( (ginfo.currenttime-last_gusu)>2000*AstroShooting2nd.wait_cont) {
				EvenShooter.singleton.shoot(ginfo, stage);
				last_gusu=ginfo.currenttime;
			}
		}
	}

	/**
	 * Keeps x, drifts y toward 80 and fires TwinShooter_M every 180 units; lastshooting belongs to
	 * each instance.
	 */
	class PatternA3 extends Pattern{
		private long lastshooting=0;
		PatternA3(long time){this.limit=time;}
		public boolean isFinished(GraphicsInfo ginfo) { 
			if(ginfo.currenttime-starttime> limit*AstroShooting2nd.wait_cont
					) {
				return true;
			}else {
				return false;
			}
		}
		public void move(GraphicsInfo ginfo, Stage stage) {
			position.y+=(80-position.y)*ginfo.frametime*1.5;
			
			if(ginfo.currenttime-lastshooting>180*AstroShooting2nd.wait_cont
					)
			{
				TwinShooter_M.singleton.shoot(ginfo, stage);
				lastshooting=ginfo.currenttime;
			}
		}
	}

	/**
	 * Moves toward (600, 80) and shares the EvenShooter timer.
	 */
	class PatternA4 extends Pattern{
		PatternA4(long time){this.limit=time;}
		public boolean isFinished(GraphicsInfo ginfo) { 
			if( (ginfo.currenttime-starttime)>limit*AstroShooting2nd.wait_cont) {
				return true;
			}else {
				return false;
			}
		}
		public void move(GraphicsInfo ginfo, Stage stage) {
			position.x+=(600-position.x)*ginfo.frametime*1.5;
			position.y+=(80-position.y)*ginfo.frametime*1.5;
			if( (ginfo.currenttime-last_gusu)>2000*AstroShooting2nd.wait_cont) {
				EvenShooter.singleton.shoot(ginfo, stage);
				last_gusu=ginfo.currenttime;
			}
		}
	}
	
	/**
	 * Drifts y toward 340 while firing TwinShooter_M every 160 units, the fastest twin rate among
	 * these patterns.
	 */
	class PatternA5 extends Pattern{
		private long lastshooting=0;
		PatternA5(long time){this.limit=time;}
		public boolean isFinished(GraphicsInfo ginfo) { 
			if( (ginfo.currenttime-starttime)>limit*AstroShooting2nd.wait_cont) {
				return true;
			}else {
				return false;
			}
		}
		public void move(GraphicsInfo ginfo, Stage stage) {
			position.y+=(340-position.y)*ginfo.frametime*1.5;
			if(ginfo.currenttime-lastshooting>160*AstroShooting2nd.wait_cont
					)
			{
				TwinShooter_M.singleton.shoot(ginfo, stage);
				lastshooting=ginfo.currenttime;
			}
		}
	}
	
	/**
	 * Heads to x=1100 and chases the player's y, firing every 240 units; the two A6 entries in the
	 * chain each keep their own timer.
	 */
	class PatternA6 extends Pattern{
		private long lastshooting=0;
		PatternA6(long time){this.limit=time;}
		public boolean isFinished(GraphicsInfo ginfo) { 
			if( (ginfo.currenttime-starttime)>limit*AstroShooting2nd.wait_cont) {
				return true;
			}else {
				return false;
			}
		}
		public void move(GraphicsInfo ginfo, Stage stage) {
			position.x+=(1100-position.x)*ginfo.frametime*1.5;
			// Reads the player position each frame, so the boss keeps lagging behind a moving
			// player.
			position.y+=(stage.getPlayer().position.y-position.y)*ginfo.frametime*1.5;
			if(ginfo.currenttime-lastshooting>240*AstroShooting2nd.wait_cont
					)
			{
				TwinShooter_M.singleton.shoot(ginfo, stage);
				lastshooting=ginfo.currenttime;
			}
		}
	}

	
	




	/**
	 * Fires a stationary OddShooter volley every 1200 units; as index 1 it opens every lap of the
	 * loop.
	 */
	class PatternBasicShoot_A extends Pattern{
		private long lastshooting=0;
		PatternBasicShoot_A(long time){this.limit=time;}
		public boolean isFinished(GraphicsInfo ginfo) { 
			if(ginfo.currenttime-starttime>limit*AstroShooting2nd.wait_cont) {
				return true;
			}else {
				return false;
			}
		}
		public void move(GraphicsInfo ginfo, Stage stage) {

			if(ginfo.currenttime-lastshooting>1200*AstroShooting2nd.wait_cont ) {
				OddShooter.singleton.shoot(ginfo, stage);
				lastshooting=ginfo.currenttime;
			}
		}
	}
	
	/**
	 * A short 400-unit pause that holds position. Because last_gusu is shared and needs 2000
	 * units, it fires only if no EvenShooter shot came in the preceding 2000 units.
	 */
	class PatternBasicShoot_B extends Pattern{
		PatternBasicShoot_B(long time){this.limit=time;}
		public boolean isFinished(GraphicsInfo ginfo) { 
			if(ginfo.currenttime-starttime>limit*AstroShooting2nd.wait_cont) {
				return true;
			}else {
				return false;
			}
		}
		public void move(GraphicsInfo ginfo, Stage stage) {
			if( (ginfo.currenttime-last_gusu)>2000*AstroShooting2nd.wait_cont) {
				EvenShooter.singleton.shoot(ginfo, stage);
				last_gusu=ginfo.currenttime;
			}			
		}
	}	
}
