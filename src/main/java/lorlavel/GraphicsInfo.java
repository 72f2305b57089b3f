/*
 * Per-frame context shared by the renderer, the input listeners and the scene objects: back-buffer
 * Graphics2D, capped frame time, timestamp, and key and mouse-button flags.
 */
package lorlavel;

import java.awt.Graphics2D;

public class GraphicsInfo {
	public Graphics2D g;
	public double frametime;
	public long   currenttime;
	public boolean[] keystate = new boolean[9];
	public int mx;
	public int my;
	public boolean[] mousestate;
	public GraphicsInfo(){
		for(int ki=0;ki<9;ki++){
			keystate[ki]=false;
		}
		mousestate = new boolean[2];
		for(int mi=0;mi<2;mi++){
			mousestate[mi]=false;
		}
	}
}
