package mobile.visuals.digitalt.lotust.animation;

import java.util.Random;

import mobile.visuals.digitalt.lotust.utilities.RandomLibrary;

public class ColorCreaterSmooth
{
	int r;
	int g;
	int b;
	int rold;
	int gold;
	int bold;
	int XD;
	int XDG;
	int XDB;
	int rRel;
	int gRel;
	int bRel;
	boolean upp = true;
	boolean uppG = true;
	boolean uppB = true;
	boolean Rchange = true;
	boolean Gchange = true;
	boolean Bchange = true;
	int[] colorvalues = new int[3];
	int time = 1;
	int incr;
	int adjust;
	int Rstart;
	int Gstart;
	int Bstart;
	int MAXR;
	int MAXG;
	int MAXB;
	int MINR;
	int MING;
	int MINB;
	int ColorNow;
	Random rand;


	public ColorCreaterSmooth(int Rst, int Gst, int Bst, int MAXR, int MAXG, int MAXB, int incr, int adjust)
	{
		this.incr = incr;
		this.adjust = adjust;
		this.Rstart = Rst;
		this.Gstart = Gst;
		this.Bstart = Bst;
		XD = Rst;
		XDG = Gst;
		XDB = Bst;
		this.MAXR = MAXR;
		this.MAXG = MAXG;
		this.MAXB = MAXB;
		MINR = 0;
		MING = 0;
		MINB = 0;
		rand = new Random(System.currentTimeMillis());
	}

	public void reset(int MAXR, int MAXG, int MAXB, int MINR, int MING, int MINB)
	{
		rold = r;
		gold = g;
		bold = b;
		time = 1;
		this.MAXR = MAXR;
		this.MAXG = MAXG;
		this.MAXB = MAXB;
		this.MINR = MINR;
		this.MING = MING;
		this.MINB = MINB;
	}

	public void reset(int MAXR, int MAXG, int MAXB)
	{
		rold = r;
		gold = g;
		bold = b;
		time = 1;
		this.MAXR = MAXR;
		this.MAXG = MAXG;
		this.MAXB = MAXB;
		rRel = RandomLibrary.Intervall(rand, 0, 10);
		gRel = RandomLibrary.Intervall(rand, 0, 10);
		bRel = RandomLibrary.Intervall(rand, 0, 10);
		MINR = (rRel * MAXR) / 10;
		MING = (gRel * MAXG) / 10;
		MINB = (bRel * MAXB) / 10;
	}

	public void garbageCollect()
	{
		colorvalues = null;
		rand = null;
	}

	public int[] createColor()
	{
		rold = r;
		gold = g;
		bold = b;

		// Each channel bounces between its minimum and maximum by incr per step
		if (upp)
		{
			if (XD < MAXR)
			{
				XD = XD + incr;
			} else
			{
				upp = false;
			}
		} else if (XD > MINR)
		{
			XD = XD - incr;
		} else
		{
			upp = true;
		}


		if (uppG)
		{
			if (XDG < MAXG)
			{
				XDG = XDG + incr;
			} else
			{
				uppG = false;
			}
		} else if (XDG > MING)
		{
			XDG = XDG - incr;
		} else
		{
			uppG = true;
		}


		if (uppB)
		{
			if (XDB < MAXB)
			{
				XDB = XDB + incr;
			} else
			{
				uppB = false;
			}
		} else if (XDB > MINB)
		{
			XDB = XDB - incr;
		} else
		{
			uppB = true;
		}


		if (Rchange)
		{
			r = XD;
		}
		if (Gchange)
		{
			g = XDG;
		}
		if (Bchange)
		{
			b = XDB;
		}
		if (r > 255)
		{
			r = 255;
		}
		if (g > 255)
		{
			g = 255;
		}
		if (b > 255)
		{
			b = 255;
		}
		if (r < 0)
		{
			r = 0;
		}
		if (g < 0)
		{
			g = 0;
		}
		if (b < 0)
		{
			b = 0;
		}
		colorvalues[0] = r;
		colorvalues[1] = g;
		colorvalues[2] = b;
		return colorvalues;
	}

	public int getR()
	{
		return r;
	}

	public int getG()
	{
		return g;
	}

	public int getB()
	{
		return b;
	}

	public void setR(int R)
	{
		r = R;
	}

	public void setG(int G)
	{
		g = G;
	}

	public void setB(int B)
	{
		b = B;
	}

	public void setIncr(int incr)
	{
		this.incr = incr;
	}

	public void setChanges(boolean R, boolean G, boolean B)
	{
		Rchange = R;
		Gchange = G;
		Bchange = B;

	}

}
