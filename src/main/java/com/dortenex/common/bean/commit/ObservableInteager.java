/*
 * Observable Integer field tied to a CommitEntity, turning incoming string values into Integer
 * through FieldUtil.parseInt.
 */
package com.dortenex.common.bean.commit;

import com.dortenex.common.utils.FieldUtil;

public class ObservableInteager extends BaseObservableField<Integer> {

    public ObservableInteager(CommitEntity entity) {
        super(entity);
    }

    @Override
    public Integer changeData(String value) {
        return FieldUtil.parseInt(value);
    }
}
