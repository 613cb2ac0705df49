/*
 * Mutable holder for one user game record: eight nullable fields with plain getters and setters,
 * built either from all eight values or empty. The no-argument constructor goes through the masked
 * constructor with every bit set, so each field starts null.
 */
package com.talrolia.social.business.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserGame {
    private String cend;
    private Integer clkNum;
    private String clkUrl;
    private Long createTime;
    private String cstart;
    private String gameId;
    private String icon;
    private String name;

    public UserGame() {
        // 255 is the eight low bits set, one per field, so every argument is replaced by null
        // regardless of the null values passed.
        this((String) null, (Integer) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Long) null, 255, (DefaultConstructorMarker) null);
    }

    public final String getCend() {
        return this.cend;
    }

    public final Integer getClkNum() {
        return this.clkNum;
    }

    public final String getClkUrl() {
        return this.clkUrl;
    }

    public final Long getCreateTime() {
        return this.createTime;
    }

    public final String getCstart() {
        return this.cstart;
    }

    public final String getGameId() {
        return this.gameId;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final void setCend(String cend) {
        this.cend = cend;
    }

    public final void setClkNum(Integer clkNum) {
        this.clkNum = clkNum;
    }

    public final void setClkUrl(String clkUrl) {
        this.clkUrl = clkUrl;
    }

    public final void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public final void setCstart(String cstart) {
        this.cstart = cstart;
    }

    public final void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * The parameter order puts cstart after clkUrl and createTime last, which differs from the
     * field declaration order; positional callers must follow this signature, not the field list.
     */
    public UserGame(String cend, Integer clkNum, String clkUrl, String cstart, String gameId, String icon, String name, Long createTime) {
        this.cend = cend;
        this.clkNum = clkNum;
        this.clkUrl = clkUrl;
        this.cstart = cstart;
        this.gameId = gameId;
        this.icon = icon;
        this.name = name;
        this.createTime = createTime;
    }

    // Each set bit in mask replaces the matching argument with null.
    public UserGame(String cend, Integer clkNum, String clkUrl, String cstart, String gameId, String icon, String name, Long createTime, int mask, DefaultConstructorMarker marker) {
        // Bit to field: 1 cend, 2 clkNum, 4 clkUrl, 8 cstart, 16 gameId, 32 icon, 64 name, 128
        // createTime. For example mask 5 (1 + 4) nulls cend and clkUrl and keeps the other six
        // arguments; the marker argument is never read.
        this((mask & 1) != 0 ? null : cend, (mask & 2) != 0 ? null : clkNum, (mask & 4) != 0 ? null : clkUrl, (mask & 8) != 0 ? null : cstart, (mask & 16) != 0 ? null : gameId, (mask & 32) != 0 ? null : icon, (mask & 64) != 0 ? null : name, (mask & 128) != 0 ? null : createTime);
    }
}
