package parcel.slots;

import android.os.Parcel;
import android.util.SparseIntArray;

import containers.IntBox;

/**
 * Writes each field as an 8-byte header, a size int then the field id, followed by its data. Reads
 * walk these headers from start up to end.
 */
public final class SizedParcelWriter extends ParcelWriter {
    public final Parcel parcel;
    public final SparseIntArray offsets = new SparseIntArray();
    public final int start;
    public final int end;
    public int position;
    public final String indent;
    public int pendingSlot = -1;
    public int nextTag = -1;

    public SizedParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new IntBox(0), new IntBox(0), new IntBox(0));
    }

    public SizedParcelWriter(
            Parcel parcel, int start, int end, String indent, IntBox slotCount, IntBox fastParcelableCount, IntBox counts) {
        super(slotCount, fastParcelableCount, counts);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.indent = indent;
    }

    @Override
    public final SizedParcelWriter indented() {
        // The child reads from the current data position up to this reader's position. If nothing
        // has been scanned yet, it reads up to this reader's end.
        return new SizedParcelWriter(parcel, parcel.dataPosition(), position == start ? end : position, indent + "  ", slotCount, fastParcelableCount, counts);
    }

    @Override
    public final void startField(int offset) {
        var pendingOffset = pendingSlot;
        // Patch the size header of the previous field before starting a new one.
        if (pendingOffset >= 0) {
            var pendingDataPosition = offsets.get(pendingOffset);
            var currentDataPosition = parcel.dataPosition();
            parcel.setDataPosition(pendingDataPosition);
            // The size is measured from the header start, so it includes the 8 header bytes; a
            // field with 4 data bytes gets 12.
            parcel.writeInt(currentDataPosition - pendingDataPosition);
            parcel.setDataPosition(currentDataPosition);
        }

        // The size written below stays 0 until the next startField patches it, so the last field
        // started keeps size 0.
        pendingSlot = offset;
        offsets.put(offset, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(offset);
    }

    @Override
    public final boolean findField(int offset) {
        // Fields are stored as [size][id] headers; scan forward until the id is found or passed.
        while (position < end) {
            if (nextTag == offset) {
                return true;
            }

            // Fields are written in id order, so the scan stops once the current id is past the
            // wanted one.
            if (nextTag > offset) {
                return false;
            }

            parcel.setDataPosition(position);
            int size = parcel.readInt();
            nextTag = parcel.readInt();
            // Because the size includes the header, this lands on the next header. The last field's
            // size is never patched and stays 0; that field runs to the end.
            position += size == 0 ? end - position : size;
        }
        return nextTag == offset;
    }
}
