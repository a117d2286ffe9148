/*
 * Wraps one match record together with three selection flags, sheng, ping and fu, which start
 * false and which setFalse clears together.
 */
package com.tornerix.caipiao.android.activity.sports;

import cn.com.talletia.caipiao.net.bean.sports.FootballListQueryRecord;

public class FootballListQueryRecord1 {
	
	public FootballListQueryRecord match;
	
	public boolean sheng = false;
	public boolean ping = false;
	public boolean fu = false;
	
	public FootballListQueryRecord1(FootballListQueryRecord record){
		this.match = record;
	}
	
	public void setFalse(){
		sheng = false;
		ping = false;
		fu = false;
	}

}
