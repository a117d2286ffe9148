/*
 * Holds one lottery issue's schedule and its last draw result. Either setValue overload fills the
 * fields by parsing each time string from a server bean with DateUtils and splitting the last
 * winning code into a red part and a blue part. getEndTime and getNextIssueTime give remaining
 * milliseconds measured against the bean's systemTime, not against the device clock. String fields
 * start as "" and Date fields start as null until setValue runs; lotteryId is never set here.
 */
package com.tornerix.caipiao.android;

import cn.com.talletia.caipiao.net.bean.lottery.IssueInfoQueryResponseBean;
import cn.com.talletia.caipiao.net.bean.lottery.MoreIssueInfoQueryRecord;

import com.tornerix.caipiao.android.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class GameIssue implements Serializable {

    private static final long serialVersionUID = 4674308875912886380L;

    public String lotteryId = "";

    public String issue = "";

    public Date startTime;

    public Date endSaleTime;

    public Date createEndTime;

    public Date joinEndTime;

    public Date winTime;

    public Date nextIssueTime;

    public Date systemTime;

    public String status = "";

    public String lastWinIssue = "";

    public String lastWinCode_red = "";

    public String lastWinCode_blue = "";

    /**
     * Milliseconds from systemTime to endSaleTime, which is negative once that moment has passed.
     * It returns 0 when either date is null, and that looks the same as being exactly at the
     * close.
     */
    public long getEndTime() {
        if (this.endSaleTime != null && this.systemTime != null) {
            return this.endSaleTime.getTime() - this.systemTime.getTime();
        } else {
            return 0;
        }
    }

    /**
     * Same subtraction with nextIssueTime. When a date is missing it returns a positive fallback
     * instead of 0, so a caller that waits this long before refreshing never gets a zero delay.
     */
    public long getNextIssueTime() {
        if (this.nextIssueTime != null && this.systemTime != null) {
            return this.nextIssueTime.getTime() - this.systemTime.getTime();
        } else {
            // fall back to one minute when the times are unknown
            return 60000L;
        }
    }

    /**
     * Fields are assigned one by one, so an exception from date parsing partway through leaves the
     * earlier fields updated and the later ones holding their old values.
     */
    public void setValue(IssueInfoQueryResponseBean bean) throws Exception {
        this.issue = bean.getIssue();
        this.startTime = DateUtils.getInit()
                .str2DateYMDHMS(bean.getStartTime());
        this.endSaleTime = DateUtils.getInit().str2DateYMDHMS(
                bean.getEndSaleTime());
        this.createEndTime = DateUtils.getInit().str2DateYMDHMS(
                bean.getCreateEndTime());
        this.joinEndTime = DateUtils.getInit().str2DateYMDHMS(
                bean.getJoinEndTime());
        this.winTime = DateUtils.getInit().str2DateYMDHMS(bean.getWinTime());
        this.nextIssueTime = DateUtils.getInit().str2DateYMDHMS(
                bean.getNextIssueTime());
        this.systemTime = DateUtils.getInit().str2DateYMDHMS(
                bean.getSystemTime());
        this.status = bean.getStatus();
        this.lastWinIssue = bean.getLastWinIssue();

        String strlastWinCode = bean.getLastWinCode();
        // The limit of -1 keeps trailing empty strings: "01 02|" gives two parts and a blue value
        // of "". A code with no bar gives one part, so only red is set and blue keeps any previous
        // value. Three or more parts match no case and set neither.
        String[] strs = strlastWinCode.split("\\|", -1);
        switch (strs.length) {
        case 1: {
            this.lastWinCode_red = strs[0];
            break;
        }
        case 2: {
            this.lastWinCode_red = strs[0];
            this.lastWinCode_blue = strs[1];
            break;
        }
        }
    }

    /**
     * Mirrors the other overload field for field for the multi-issue record type, so a change to
     * one parsing rule must be made in both.
     */
    public void setValue(MoreIssueInfoQueryRecord bean) throws Exception {
        this.issue = bean.getIssue();
        this.startTime = DateUtils.getInit()
                .str2DateYMDHMS(bean.getStartTime());
        this.endSaleTime = DateUtils.getInit().str2DateYMDHMS(
                bean.getEndSaleTime());
        this.createEndTime = DateUtils.getInit().str2DateYMDHMS(
                bean.getCreateEndTime());
        this.joinEndTime = DateUtils.getInit().str2DateYMDHMS(
                bean.getJoinEndTime());
        this.winTime = DateUtils.getInit().str2DateYMDHMS(bean.getWinTime());
        this.nextIssueTime = DateUtils.getInit().str2DateYMDHMS(
                bean.getNextIssueTime());
        this.systemTime = DateUtils.getInit().str2DateYMDHMS(
                bean.getSystemTime());
        this.status = bean.getStatus();
        this.lastWinIssue = bean.getLastWinIssue();

        String strlastWinCode = bean.getLastWinCode();
        String[] strs = strlastWinCode.split("\\|", -1);
        switch (strs.length) {
        case 1: {
            this.lastWinCode_red = strs[0];
            break;
        }
        case 2: {
            this.lastWinCode_red = strs[0];
            this.lastWinCode_blue = strs[1];
            break;
        }
        }
    }

}
