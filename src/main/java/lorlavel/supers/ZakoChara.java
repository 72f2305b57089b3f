/*
 * Enemy that starts invisible, so Stage search methods can hand it out, and lets its optional
 * mover act before each inherited draw.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public class ZakoChara extends GameChara
{
	public ZakoMover mover = null;
	protected long starttime;


	public Vector2D vector = new Vector2D();

	public ZakoChara()
	{
		visible = false;
		this.size = 15;

	}

	@Override
	public  GameChara draw(GraphicsInfo ginfo, Stage stage){
		if (mover != null) this.mover.move(ginfo, stage, this);
		return super.draw(ginfo, stage);
	}

	public void setVisible(GraphicsInfo ginfo, boolean visible){
		this.visible = visible;
		if(visible){
			// Only showing records the time; hiding leaves it unchanged.
			this.starttime = ginfo.currenttime;
		}
	}

	public long getStartTime(){
		return this.starttime;
	}
}
