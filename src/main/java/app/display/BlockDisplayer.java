/*
 * Handles a failed block decode for a BlockManager. If the manager has stopped, it only logs.
 * Otherwise it maps the result code to a readable reason and logs that reason with the current
 * block count. It then removes the block from the list in holder.g and cleans the block against
 * the BitmapPool in holder.i. Finally it passes the block to c on holder.k.
 */
package app.display;

import androidx.room.r_2;

import bitmap.BitmapPool;

import com.google.protobuf.z_2;

import decode.DecodeBlock;
import decode.DecodeResult;

import java.util.List;

import logging.Logger;

public final class BlockDisplayer {

    public final BlockManager manager;

    public BlockDisplayer(BlockManager manager) {
        this.manager = manager;
    }

    public final void onDecodeFailed(DecodeBlock block, DecodeResult result) {
        // A stopped manager skips every step below, so the block stays in the holder's list.
        if (!manager.running) {
            Logger.log("BlockDisplayer", "stop running. decodeError. block=%s", block.getInfo());
            return;
        }
        final r_2 holder = manager.holder;
        int code = result.code;
        String reason;
        // Codes 1100 through 1107 each have a fixed reason. Any other code, such as 1108 or a
        // negative value, is logged as unknown.
        if (1100 == code) {
            reason = "bitmap is recycled";
        } else if (1101 == code) {
            reason = "bitmap is null or recycled";
        } else if (1102 == code) {
            reason = "key expired before decode";
        } else if (1103 == code) {
            reason = "key expired after decode";
        } else if (1104 == code) {
            reason = "key expired before callback";
        } else if (1105 == code) {
            reason = "decode param is empty";
        } else if (1106 == code) {
            reason = "decoder is null or not ready";
        } else if (1107 == code) {
            reason = "rotate result bitmap is recycled";
        } else {
            reason = "unknown";
        }
        // The count is read before removal. If the block is in a list of 5, the log says blocks=5
        // and the list holds 4 afterwards.
        Logger.log("BlockManager", "decode failed. %s. block=%s, blocks=%d", reason, block.getInfo(), ((List) holder.g).size());
        ((List) holder.g).remove(block);
        block.clean((BitmapPool) holder.i);
        ((z_2) holder.k).c(block);
    }
}
