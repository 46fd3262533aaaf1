/*
 * Maps the file table, with only the columns inherited from EntityBase.
 */
package com.renmera.base.domain.entity.base;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "file")
public class File extends EntityBase {

}
